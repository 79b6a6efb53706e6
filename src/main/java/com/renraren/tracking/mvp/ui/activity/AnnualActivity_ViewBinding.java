/*
 * Binds the single top bar of AnnualActivity from the window's view tree on construction and
 * clears it on unbind. A missing view makes the constructor throw, and a second unbind throws
 * because target is already null.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;

public class AnnualActivity_ViewBinding implements Unbinder {
    private AnnualActivity target;

    @UiThread
    public AnnualActivity_ViewBinding(AnnualActivity target) {
        // Uses the decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnnualActivity_ViewBinding(AnnualActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_annual, "field 'mTopBar'", QMUITopBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnualActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
    }
}
