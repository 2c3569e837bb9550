/*
 * Adapter for a vertical list of recommendation rows, each showing a category title, an optional
 * "collected by" line and a nested horizontal list of at most six maps. Each row's binding and
 * inner adapter are created once per view holder and reused on later binds. A single shared scroll
 * listener records, per row position, the first visible map index and its x offset, and binding a
 * row restores that offset. Clicks on "more" and on maps are forwarded to an optional
 * OnClickListener, and replacing the data clears the saved offsets.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemExploreListBinding
import com.lorrizo.buddyglobal.feature.homepage.data.RecommendInfo
import com.lorrizo.buddyglobal.feature.homepage.data.WrapperMultiItemEntity
import com.lorrizo.buddyglobal.feature.props.view.SubStoreHorizontalAdapter
import com.lorrizo.buddyglobal.feature.props.view.UgcSubStoreFragmentRecyclerViewAdapter

class StoreLandSubRecyclerViewAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Stays null until setOnClickListener is called; until then, clicks on "more" and on maps do
     * nothing.
     */
    private var onClickListener: StoreLandSubRecyclerViewAdapter.OnClickListener? = null

    /**
     * 记录 地图列表位置，横向滚动位置
     */
    private val historyPosition = mutableMapOf<Int, Pair<Int, Float>>()

    init {
        // Both view types are registered, but convert binds only DEFAULT rows, so QUICK_FOLLOW
        // rows get their layout with nothing set by this adapter.
        addItemType(
            UgcSubStoreFragmentRecyclerViewAdapter.StoreItemEnum.DEFAULT.value,
            R.layout.item_store_land_sub_list
        )
        addItemType(
            UgcSubStoreFragmentRecyclerViewAdapter.StoreItemEnum.QUICK_FOLLOW.value,
            R.layout.item_quick_follow
        )
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity?) {
        // Any item that is not a WrapperMultiItemEntity throws ClassCastException here.
        item as WrapperMultiItemEntity
        val info = item.data
        when (holder.itemViewType) {
            UgcSubStoreFragmentRecyclerViewAdapter.StoreItemEnum.DEFAULT.value -> {
                convertDefault(holder, info as RecommendInfo)
            }
        }
    }

    override fun setNewData(data: MutableList<MultiItemEntity>?) {
        // Saved offsets are keyed by row position, so they are dropped before new data arrives;
        // otherwise a new row at the same index would inherit another row's scroll.
        historyPosition.clear()
        super.setNewData(data)
    }

    fun addData(newData: List<MultiItemEntity>) {
        super.addData(newData)
    }

    fun setOnClickListener(listener: StoreLandSubRecyclerViewAdapter.OnClickListener) {
        this.onClickListener = listener
    }

    private fun convertDefault(helper: BaseViewHolder, item: RecommendInfo?) {
        if (item == null) return
        val contentBinding: ItemExploreListBinding
        // The binding is cached on the holder, so layout manager, decoration and inner adapter are
        // set up only the first time a holder is bound.
        if (helper.associatedObject != null) {
            contentBinding = helper.associatedObject as ItemExploreListBinding
        } else {
            contentBinding = ItemExploreListBinding.bind(helper.itemView.findViewById(R.id.cslRoot))
            //保存 binding 实例
            helper.associatedObject = contentBinding
            //初始化地图列表
            contentBinding.rvMapList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            val itemDecoration = LinearItemDecoration(
                spacingDp = 8,
                parentLeftSpacingDp = 45,
                parentRightSpacingDp = 45
            )
            // Guards against stacking a second decoration on the same inner RecyclerView, which
            // would double the spacing.
            if (contentBinding.rvMapList.itemDecorationCount == 0) {
                contentBinding.rvMapList.addItemDecoration(itemDecoration)
            }
            val adapter = SubStoreHorizontalAdapter()
            contentBinding.rvMapList.adapter = adapter
        }
        contentBinding.tvCategory.text = item.recommendName
        // The position is read when the click happens, not at bind time, so it stays current after
        // items move.
        contentBinding.llMore.setOnCustomClickListener {
            onClickListener?.onClickMore(item, helper.layoutPosition)
        }
        if (item.isCollection()) {
            // With no owner the name is empty; the name is first formatted into string_at_someone,
            // and that result is inserted into collected_by.
            val name = item.collection?.collectionOwner?.userName ?: ""
            contentBinding.tvCollectionOwner.visibility = View.VISIBLE
            contentBinding.tvCollectionOwner.text =
                String.format(
                    mContext.getString(R.string.collected_by),
                    String.format(mContext.getString(R.string.string_at_someone), name)
                )
        } else {
            contentBinding.tvCollectionOwner.visibility = View.GONE
        }
        (contentBinding.rvMapList.adapter as SubStoreHorizontalAdapter).apply {
            // Re-set on every bind so map clicks report this row's holder rather than the row the
            // holder last showed.
            setOnItemClickListener { _, _, position ->
                val map = getItem(position)
                if (map != null) {
                    onClickListener?.onClickMap(map, helper.layoutPosition,  position)
                }
            }
            val size = item.mapInfos.size
            // Caps the strip at six maps: 10 maps show indices 0 to 5, while 4 maps are passed
            // unchanged.
            val maps = if (size > 6) item.mapInfos.subList(0, 6) else item.mapInfos
            setNewData(maps)
        }

        //地图列表的位置
        contentBinding.rvMapList.tag = helper.layoutPosition
        contentBinding.rvMapList.addOnScrollListener(scrollListener)
        // 恢复横向滚动位置，没有记录时回到开头
        historyPosition[helper.layoutPosition]?.let {
            (contentBinding.rvMapList.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(it.first, it.second.toInt())
        } ?: contentBinding.rvMapList.scrollToPosition(0)
    }

    interface OnClickListener {
        fun onClickMap(item: DIYMapDetail, listPosition: Int, mapPosition: Int)
        fun onClickMore(item: RecommendInfo, listPosition: Int)
    }

    /**
     * One instance serves every inner list. An empty list yields position -1 and no view, so
     * nothing is saved. A first visible map at index 2 with x = -30 is stored as (2, -30.0) and
     * later restored with scrollToPositionWithOffset(2, -30).
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            layoutManager.findViewByPosition(firstVisibleItemPosition)?.also {
                historyPosition.put(recyclerView.tag as Int, firstVisibleItemPosition to it.x)
            }
        }
    }
}
