/*
 * Adapter for a list in which each row is a titled section holding its own horizontal
 * RecyclerView. listDataConvert turns each row item into SectionItemData, whose adapter, title,
 * data and optional item count fill the row. The row binding is cached on the view holder, so the
 * inner layout manager, adapter and decoration are set only on a holder's first bind, and later
 * binds reuse them. A shared scroll listener records each inner list's first visible position and
 * x offset, convert restores them when the row is bound, and setNewData clears them.
 */
package com.lorrizo.buddyglobal.basecommon.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.basecommon.R
import com.lorrizo.buddyglobal.basecommon.databinding.RefreshSectionViewItemBinding

class BudRefreshSectionListAdapter<T, E>(
    private var listDataConvert: ((T, Boolean) -> SectionItemData<E>)?,
    private val itemDecoration: RecyclerView.ItemDecoration?,
    private val textViewAll: String
) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.refresh_section_view_item) {

    /**
     * Keyed by the row's layout position, which convert stores in the inner RecyclerView's tag.
     */
    private val scrollStates = mutableMapOf<Int, Pair<Int, Float>>()

    override fun convert(helper: BaseViewHolder, data: T) {
        val binding: RefreshSectionViewItemBinding
        var sectionListData: SectionItemData<E>? = null
        // The converter's flag is true only on a holder's first bind, when the returned
        // itemAdapter is installed; rebinds pass false and use only the title and data.
        if (helper.associatedObject != null) {
            binding = helper.associatedObject as RefreshSectionViewItemBinding
            //每次都重新取一下数据
            sectionListData = listDataConvert?.invoke(data, false)
        } else {
            binding = RefreshSectionViewItemBinding.bind(helper.itemView.findViewById(R.id.cslRoot))
            binding.recyclerView.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            sectionListData = listDataConvert?.invoke(data, true)
            binding.recyclerView.adapter = sectionListData?.itemAdapter

            itemDecoration?.let {
                if (binding.recyclerView.itemDecorationCount == 0) {
                    binding.recyclerView.addItemDecoration(it)
                }
            }
            helper.associatedObject = binding
        }

        binding.tvViewAll.text = textViewAll
        binding.tvTitle.text = sectionListData?.sectionTitle
        val adapter = binding.recyclerView.adapter as? BaseQuickAdapter<E, BaseViewHolder>

        // sectionItemCount caps the items shown: 10 items with a count of 4 show the first 4, and
        // a null count shows all of them.
        val listData = sectionListData?.data?.let { data ->
            data.take(sectionListData.sectionItemCount ?: Int.MAX_VALUE)
        }
        adapter?.setNewData(listData)
        binding.recyclerView.tag = helper.layoutPosition
        binding.recyclerView.addOnScrollListener(scrollListener)
        // A saved pair such as (3, -40f) puts inner item 3 at offset -40; without an entry, a
        // recycled inner list is reset to its start.
        scrollStates[helper.layoutPosition]?.let {
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                it.first,
                it.second.toInt()
            )
        } ?: binding.recyclerView.scrollToPosition(0)
        helper.addOnClickListener(R.id.tvViewAll)
    }

    override fun setNewData(data: MutableList<T>?) {
        scrollStates.clear()
        super.setNewData(data)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val firstItemView = layoutManager.findViewByPosition(firstVisibleItemPosition)
            firstItemView?.let {
                // The x value is stored as a Float and truncated to Int when it is restored in
                // convert.
                scrollStates.put(recyclerView.tag as Int, Pair(firstVisibleItemPosition, it.x))
            }
        }
    }
}
