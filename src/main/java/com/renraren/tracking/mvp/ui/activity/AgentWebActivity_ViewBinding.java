/*
 * Connects an AgentWebActivity to its inflated views. The constructor looks up the toolbar, the
 * coordinator root and five image buttons by id and writes them into the activity's fields. Clicks
 * on the five buttons all go to the activity's single onViewClicked, which tells them apart by the
 * clicked view. Each clickable view is also kept here so unbind can detach its listener later.
 * Construction must follow the activity's layout being set, and unbind may run only once, after
 * which the activity's bound fields are null.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renraren.tracking.R;

public class AgentWebActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. Unbind sets it to null, which is how a second unbind is detected.
     */
    private AgentWebActivity target;

    /**
     * These views are kept only so unbind can clear their click listeners after the activity's own
     * fields have been nulled.
     */
    private View btnAgentWebCloseView;
    private View ivAgentHomeView;
    private View ivAgentBackView;
    private View ivAgentNextView;
    private View ivAgentRefreshView;

    @UiThread
    public AgentWebActivity_ViewBinding(AgentWebActivity target) {
        // Searches the whole window from the decor view, so any id in the activity's layout can be
        // found. The layout must already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentWebActivity_ViewBinding(final AgentWebActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // A required lookup throws an IllegalStateException naming the field and method if the id
        // is absent, rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.btn_agent_web_close, "field 'btnAgentWebClose' and method 'onViewClicked'");
        target.btnAgentWebClose = Utils.castView(view, R.id.btn_agent_web_close, "field 'btnAgentWebClose'", ImageView.class);
        btnAgentWebCloseView = view;
        // The debouncing listener drops a repeated click that arrives before it resets, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five buttons share this handler. It receives the clicked view so the
                // activity can switch on its id.
                target.onViewClicked(v);
            }
        });
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_agent_home, "field 'ivAgentHome' and method 'onViewClicked'");
        target.ivAgentHome = Utils.castView(view, R.id.iv_agent_home, "field 'ivAgentHome'", ImageView.class);
        ivAgentHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_agent_back, "field 'ivAgentBack' and method 'onViewClicked'");
        target.ivAgentBack = Utils.castView(view, R.id.iv_agent_back, "field 'ivAgentBack'", ImageView.class);
        ivAgentBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_agent_next, "field 'ivAgentNext' and method 'onViewClicked'");
        target.ivAgentNext = Utils.castView(view, R.id.iv_agent_next, "field 'ivAgentNext'", ImageView.class);
        ivAgentNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_agent_refresh, "field 'ivAgentRefresh' and method 'onViewClicked'");
        target.ivAgentRefresh = Utils.castView(view, R.id.iv_agent_refresh, "field 'ivAgentRefresh'", ImageView.class);
        ivAgentRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentWebActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call hits the exception above instead of
        // running the cleanup again.
        this.target = null;

        target.toolbar = null;
        target.btnAgentWebClose = null;
        target.main = null;
        target.ivAgentHome = null;
        target.ivAgentBack = null;
        target.ivAgentNext = null;
        target.ivAgentRefresh = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer hold the activity after unbinding.
        btnAgentWebCloseView.setOnClickListener(null);
        btnAgentWebCloseView = null;
        ivAgentHomeView.setOnClickListener(null);
        ivAgentHomeView = null;
        ivAgentBackView.setOnClickListener(null);
        ivAgentBackView = null;
        ivAgentNextView.setOnClickListener(null);
        ivAgentNextView = null;
        ivAgentRefreshView.setOnClickListener(null);
        ivAgentRefreshView = null;
    }
}
