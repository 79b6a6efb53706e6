/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: only what this app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A FrameLayout around the content (here always one RecyclerView, laid out as a FrameLayout child).
 * There is no pull gesture and no header/footer is drawn: as with the FalsifyHeader/FalsifyFooter
 * this app installs, nothing starts a refresh or a load-more, so the settings, creators and
 * listeners are accepted and not kept, and finishRefresh/finishLoadMore have nothing to end.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }

    public RefreshLayout finishRefresh() {
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        return this;
    }
}
