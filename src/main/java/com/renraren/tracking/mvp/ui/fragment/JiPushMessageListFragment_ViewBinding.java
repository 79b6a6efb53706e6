/*
 * Binds JiPushMessageListFragment's top bar, RecyclerView and refresh layout from the inflated
 * view, and unbind clears those three fields. It adds no listeners, so it keeps no views of its
 * own. unbind may be called only once.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiPushMessageListFragment_ViewBinding implements Unbinder {
    private JiPushMessageListFragment target;

    @UiThread
    public JiPushMessageListFragment_ViewBinding(JiPushMessageListFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception quoting the field description if the id is missing
        // or the view has a different type.
        target.qtbPushMessageList = Utils.findRequiredViewAsType(source, R.id.qtb_push_message_list, "field 'qtbPushMessageList'", QMUITopBar.class);
        target.rvPushList = Utils.findRequiredViewAsType(source, R.id.rv_push_list, "field 'rvPushList'", RecyclerView.class);
        target.smartRefreshViewPush = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view_push, "field 'smartRefreshViewPush'", SmartRefreshLayout.class);
    }


    @CallSuper
    @Override
    public void unbind() {
        JiPushMessageListFragment target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qtbPushMessageList = null;
        target.rvPushList = null;
        target.smartRefreshViewPush = null;

    }

}
