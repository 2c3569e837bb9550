/*
 * Refresh step for SimpleRecyclerView, run as a suspend function. It works through the view's
 * shared cookie, dataSource and binding in a fixed order. The refresh animation ends only after
 * the response is parsed and the callback has run, and a null dataSource passes null to
 * parserResponse.
 */
package com.lorrizo.buddyglobal.feature.login.view

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope

internal class SimpleRecyclerViewInitRefreshLayoutClosure1x1x1<T>(
    private val view: SimpleRecyclerView<T>,
    private val smartRefresh: SmartRefreshLayout
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 数据刷新，原分页cookie重置
        view.cookie = ""
        // 刷新重置LoadMore是否启用
        smartRefresh.setEnableLoadMore(view.enableLoadMore)
        // 请求接口更新数据
        val response = view.dataSource?.loadData()
        // 更新界面
        view.parserResponse(response)
        // 执行外部刷新回调
        view.refreshCallback?.invoke()
        // 结束刷新
        view.binding.smartRefreshLayout.finishRefresh()
    }
}
