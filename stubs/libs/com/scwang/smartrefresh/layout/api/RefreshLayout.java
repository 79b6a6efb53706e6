/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: only what this app calls. */
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as handed to the refresh / load-more listeners. */
public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);
}
