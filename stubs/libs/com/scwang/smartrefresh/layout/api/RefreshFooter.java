/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: only what this app calls. */
package com.scwang.smartrefresh.layout.api;

/** Marker for a view shown below the content while loading more. */
public interface RefreshFooter {
}
