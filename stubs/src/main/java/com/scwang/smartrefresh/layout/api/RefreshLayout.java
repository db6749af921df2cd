// Stand-in for SmartRefreshLayout 1.x (its RefreshLayout interface), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/** What a refresh layout offers to the code that ends a refresh or a load-more. */
public interface RefreshLayout {
    /**
     * Declares only three of the real interface's many methods.
     */
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();
}
