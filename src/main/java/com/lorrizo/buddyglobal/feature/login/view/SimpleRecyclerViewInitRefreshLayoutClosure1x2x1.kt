/*
 * Load-more step for SimpleRecyclerView. It requests the next page using the current cookie, so it
 * depends on the cookie left by earlier loads, and a null dataSource passes null to
 * parserResponse.
 */
package com.lorrizo.buddyglobal.feature.login.view

import kotlinx.coroutines.CoroutineScope

internal class SimpleRecyclerViewInitRefreshLayoutClosure1x2x1<T>(
    private val view: SimpleRecyclerView<T>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 请求接口更新数据
        val response = view.dataSource?.loadMoreData(view.cookie)
        // 更新界面
        view.parserResponse(response)
        // 结束加载更多
        view.binding.smartRefreshLayout.finishLoadMore()
    }
}
