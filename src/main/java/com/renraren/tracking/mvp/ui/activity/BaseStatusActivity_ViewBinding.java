/*
 * Binds the top bar, the image and the two text views of BaseStatusActivity by id when
 * constructed, and nulls them in unbind. There are no click listeners, so unbinding only clears
 * fields. Every lookup is required: if the layout lacks one of the ids, or has a view of a
 * different type, the constructor throws and names the field.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;

public class BaseStatusActivity_ViewBinding implements Unbinder {
    private BaseStatusActivity target;

    @UiThread
    public BaseStatusActivity_ViewBinding(BaseStatusActivity target) {
        // The decor view covers the whole window, so this form may only be used after the
        // activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseStatusActivity_ViewBinding(BaseStatusActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_base_status, "field 'mTopBar'", QMUITopBar.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_base_status, "field 'mImageView'", ImageView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_base_status, "field 'mContentTv'", TextView.class);
        target.mContentHintTv = Utils.findRequiredViewAsType(source, R.id.tv_base_status_hint, "field 'mContentHintTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseStatusActivity target = this.target;
        // A second unbind finds target null and throws instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.mImageView = null;
        target.mContentTv = null;
        target.mContentHintTv = null;
    }
}
