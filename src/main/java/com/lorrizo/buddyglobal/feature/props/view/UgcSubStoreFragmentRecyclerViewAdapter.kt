/*
 * Turns a list of wrapped entries into two kinds of rows: a section row with a title, more button,
 * optional collection owner line and a horizontal strip of at most six maps, and a quick-follow
 * row that hosts a QuickFollowFragment. Section rows are bound in convert, while the quick-follow
 * row is built when its view is attached. A shared scroll listener records each strip's offset by
 * row position, and rebinding restores it. setFragmentManager and setType must be called before
 * quick-follow rows appear.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemExploreListBinding
import com.lorrizo.buddyglobal.feature.homepage.data.RecommendInfo
import com.lorrizo.buddyglobal.feature.homepage.data.WrapperMultiItemEntity
import com.lorrizo.buddyglobal.feature.homepage.view.ExploreRecyclerViewAdapter
import com.lorrizo.buddyglobal.quickfollow.view.QuickFollowFragment

class UgcSubStoreFragmentRecyclerViewAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Appended to TAG_STORE_PREFIX to tag the quick-follow fragment, so adding it and later
     * finding it both depend on this value.
     */
    private var mType = 0

    fun setType(type: Int) {
        mType = type
    }


    // 列表项的类型
    enum class StoreItemEnum(val value: Int){
        DEFAULT(0),
        QUICK_FOLLOW(1),
    }

    companion object{
        const val TAG_STORE_PREFIX = "TAG_STORE_PREFIX"
        const val TAG_MAIN_PREFIX = "TAG_MAIN_PREFIX"
    }

    init {
        addItemType(StoreItemEnum.DEFAULT.value, R.layout.item_explore_list)
        addItemType(StoreItemEnum.QUICK_FOLLOW.value,R.layout.item_quick_follow)
    }

    /**
     * Keyed by outer row position, holding the first visible map index and that view's x; row 3
     * scrolled to map 2 at x = -40 stores 3 -> (2, -40f).
     */
    private val historyPosition = mutableMapOf<Int/*itemPosition*/,Pair<Int/*childPosition*/, Float/*x*/>>()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            (recyclerView.layoutManager as LinearLayoutManager).apply {
                val findFirstVisibleItemPosition = findFirstVisibleItemPosition()
                // The strip's tag must hold its Int row position, which convertDefault sets, or
                // the cast fails.
                this.findViewByPosition(findFirstVisibleItemPosition)?.let { view ->
                    historyPosition[recyclerView.tag as Int] =
                        Pair(findFirstVisibleItemPosition, view.x)
                }
            }
        }
    }

    private var mFragmentManager: FragmentManager? = null
    fun setFragmentManager(fragmentManager: FragmentManager){
        mFragmentManager = fragmentManager
    }



    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener){
        onClickListener = listener
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Quick-follow rows are set up here rather than in convert, which only binds default rows.
        if (holder.itemViewType == StoreItemEnum.QUICK_FOLLOW.value) {
            convertQuickFollow(holder)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity?) {
        val wrapper = item as WrapperMultiItemEntity
        val data = wrapper.data
        if (holder.itemViewType == StoreItemEnum.DEFAULT.value) {
            convertDefault(holder, wrapper.data as RecommendInfo)
        }
    }

    private fun convertQuickFollow(holder: BaseViewHolder) {
        // associatedObject marks a holder that already got a fragment, so re-attaching adds no
        // second one; without a fragment manager the holder is marked but nothing is added.
        if (holder.associatedObject == null) {

            val customLocalUid = MMKVUtils.getCustomLocalUid()
            // layoutPosition counts header views, so the header count is subtracted to index data.
            val wrapper = data[holder.layoutPosition - headerLayoutCount] as WrapperMultiItemEntity
            val item = wrapper.data as RecommendInfo
            val fragment = QuickFollowFragment.newInstance(customLocalUid, item.creators)
            // 为了防止重复多次绑定, 创建时先做一次绑定
            holder.associatedObject = fragment
            mFragmentManager?.beginTransaction()
                ?.add(R.id.container, fragment, TAG_STORE_PREFIX + mType)
                ?.commit()
        }
    }

    private fun convertDefault(helper: BaseViewHolder, item: RecommendInfo?) {
        item ?: return

        var binding: ItemExploreListBinding

        // The binding is cached on the holder, so the strip's layout manager, decoration and
        // adapter are created only on the first bind.
        if (helper.associatedObject != null) {
            binding = helper.associatedObject as ItemExploreListBinding
        } else {
            binding = ItemExploreListBinding.bind(helper.itemView.findViewById(R.id.cslRoot))
            helper.associatedObject = binding

            binding.rvMapList.run {
                layoutManager =
                    LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                // Same spacing as the explore list that shares this item layout.
                val itemSpace = LinearItemDecoration(10, 8, 0, 15, 15)
                if (itemDecorationCount == 0) {
                    addItemDecoration(itemSpace)
                }
                val adapter = SubStoreHorizontalAdapter()
                setAdapter(adapter)

            }
        }

        binding.tvCategory.text = item.recommendName

        setOnCustomClickListener(binding.llMore) {
            onClickListener?.onClickMore(item, helper.layoutPosition)
        }

        // 合辑
        if (item.isCollection()) {
            val collectionOwner = item.collection?.collectionOwner?.userName ?: ""
            binding.tvCollectionOwner.visibility = View.VISIBLE
            binding.tvCollectionOwner.text = mContext.getString(R.string.collected_by)
                .format(mContext.getString(R.string.string_at_someone).format(collectionOwner))
        } else {
            binding.tvCollectionOwner.visibility = View.GONE
        }

        (binding.rvMapList.adapter as SubStoreHorizontalAdapter).run {

            // Set on every bind so the click reports the row this holder shows now.
            setOnItemClickListener { _, _, i ->
                val itemData = getItem(i)
                itemData?.let {
                    onClickListener?.onClickMap(it, helper.layoutPosition, i)
                }
            }
            // Caps the strip at six maps: nine maps show the first six, five show all five.
            val appendData: List<DIYMapDetail> =
                if (item.mapInfos.size > 6) item.mapInfos.subList(0, 6) else item.mapInfos
            setNewData(appendData)
        }

        // Tags the strip with its row so the shared scroll listener can key the offset it records.
        binding.rvMapList.tag = helper.layoutPosition
        binding.rvMapList.addOnScrollListener(scrollListener)

        // Restores the recorded offset, so (2, -40f) scrolls to map 2 shifted by -40 pixels. Rows
        // with no record start at the first map, so a recycled strip does not keep another row's
        // scroll.
        historyPosition[helper.layoutPosition]?.let { pair ->
            (binding.rvMapList.layoutManager as LinearLayoutManager).apply {
                scrollToPositionWithOffset(pair.first, pair.second.toInt())
            }
        } ?: kotlin.run {
            binding.rvMapList.scrollToPosition(0)
        }
    }

    /**
     * Stored offsets refer to old row positions, so they are dropped, and an existing quick-follow
     * fragment gets the new creators before the list is replaced.
     */
    override fun setNewData(data: MutableList<MultiItemEntity>?) {
        historyPosition.clear()
        updateQuickFollow(data)
        super.setNewData(data)
    }

    /**
     * Unlike setNewData, keeps stored offsets, since appending leaves existing row positions
     * unchanged.
     */
    fun addData(newData: MutableList<MultiItemEntity>) {
        updateQuickFollow(newData)
        super.addData(newData)
    }

    /**
     * For each entry whose type matches ExploreItemEnum.CREATOR, passes its creators to the
     * fragment tagged with the current type; nothing happens without a fragment manager or a
     * matching fragment.
     */
    private fun updateQuickFollow(data: MutableList<MultiItemEntity>?){
        data?.forEach { entity ->
            if (entity.itemType == ExploreRecyclerViewAdapter.ExploreItemEnum.CREATOR.value) {
                mFragmentManager?.run {
                    findFragmentByTag(TAG_STORE_PREFIX + mType)?.let { fragment ->
                        val newData = (entity as WrapperMultiItemEntity).data as RecommendInfo
                        (fragment as? QuickFollowFragment)?.receiveData(newData.creators)
                    }
                }
            }
        }
    }

    /**
     * listPosition is the outer row's layout position and mapPosition the index within the strip.
     */
    interface OnClickListener {
        fun onClickMore(item: RecommendInfo, listPosition: Int)
        fun onClickMap(item: DIYMapDetail, listPosition: Int, mapPosition: Int)
    }

}
