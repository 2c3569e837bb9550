/*
 * Groups the mutable settings of one list section, each with a default, so a caller can set only
 * what differs.
 */
package com.lorrizo.buddyglobal.basecommon.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.basecommon.R

/**
 * 一个分区的选项参数配置类
 */
class SectionOption<T, E> {
    var listAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null
    var isEnableRefresh: Boolean = true
    var isEnableLoadMore: Boolean = true
    var doLoadData: ((isLoadMore: Boolean) -> Unit)? = null
    /**
     * Maps one T value and the load-more flag to SectionItemData of E, which is what ties the two
     * type parameters together.
     */
    var listDataConvert: ((listData: T, loadMore: Boolean) -> SectionItemData<E>)? = null
    var clickViewAll: ((data: T) -> Unit)? = null
    /**
     * 空视图
     */
    var emptyView: View? = null
    /**
     * Read from the app's resources at construction, so ApplicationUtils.application must be set
     * before any instance is made.
     */
    var emptyText: String = ApplicationUtils.application.getString(R.string.we_did_not_find_anything_ellipsis)
    /**
     * 查看全部文本
     */
    var textViewAll: String = ApplicationUtils.application.getString(R.string.a_view_all)
    var itemDecoration: RecyclerView.ItemDecoration? = null
    var autoLoadData: Boolean = false
    var listDecoration: RecyclerView.ItemDecoration? = null
}
