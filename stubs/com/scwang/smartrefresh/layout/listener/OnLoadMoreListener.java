// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (not served): a 1.x listener is a served
// 2.x OnLoadMoreListener, so it is passed straight to the 2.x setOnLoadMoreListener, which calls
// onLoadMore(RefreshLayout) when the user pulls up for more.
package com.scwang.smartrefresh.layout.listener;

public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
}
