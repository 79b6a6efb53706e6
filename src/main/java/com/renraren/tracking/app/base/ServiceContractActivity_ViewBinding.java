/*
 * Binds the agreement activity's two view fields by id and clears them again. The constructor
 * looks each id up under a source view (the window's decor view by default) and writes the result
 * straight into the activity's package-visible fields. unbind nulls those fields and this
 * binding's own target.
 */
package com.renraren.tracking.app.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;

/**
 * Binds the top bar and the agreement text.
 */
public class ServiceContractActivity_ViewBinding implements Unbinder {
    private ServiceContractActivity target;

    @UiThread
    public ServiceContractActivity_ViewBinding(ServiceContractActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the inflated content
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceContractActivity_ViewBinding(ServiceContractActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type; the quoted field name goes into that message.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_service_contract, "field 'mTopBar'", QMUITopBar.class);
        target.mContractTv = Utils.findRequiredViewAsType(source, R.id.tv_service_contract, "field 'mContractTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local, then nulling the field, makes a second unbind throw instead
        // of silently doing nothing.
        ServiceContractActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.mContractTv = null;
    }
}
