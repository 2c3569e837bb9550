/*
 * Drives a multi-type list in which MAP rows show a category header, a "more" button and a nested
 * horizontal list of up to six maps, while CREATOR rows host a QuickFollowFragment. The fragment
 * is added once, when a creator row is first attached. Later setNewData and addData calls find
 * that fragment by its tag and pass it the new creators. Each nested list reports its scroll
 * offset through one shared listener into historyPosition, and rebinding a row reads that entry
 * back to restore where the user left it. setFragmentManager must be called before creator rows
 * attach; without a manager, no fragment is added or updated.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import androidx.fragment.app.FragmentContainerView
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
import com.lorrizo.buddyglobal.quickfollow.view.QuickFollowFragment

class ExploreRecyclerViewAdapter(data:List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Each value here is registered with a layout in init.
     */
    enum class ExploreItemEnum(val value: Int) {
        MAP(0),
        CREATOR(1)
    }
    init {
        addItemType(ExploreItemEnum.MAP.value, R.layout.item_explore_list)
        addItemType(ExploreItemEnum.CREATOR.value, R.layout.item_quick_follow)
    }

    /**
     * Stays null until setFragmentManager is called.
     */
    private var manager: FragmentManager? = null
    private var onClickListener:OnClickListener? = null
    // Scroll state of each horizontal map list, keyed by the row's layout position
    private val historyPosition:MutableMap<Int,Pair<Int,Float>> = mutableMapOf()

    interface OnClickListener{
        fun onClickMap(item: DIYMapDetail, listPosition: Int, mapPosition: Int)

        fun onClickMore(item: RecommendInfo, listPosition: Int)
    }
    fun setOnClickListener(listener:OnClickListener){
        this.onClickListener = listener
    }

    /**
     * Only MAP rows are bound here; CREATOR rows get their content from the fragment added in
     * onViewAttachedToWindow. Every item must be a WrapperMultiItemEntity, or the cast below
     * throws.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        val wrapper = item as? WrapperMultiItemEntity
        val data = (item as WrapperMultiItemEntity).data
        when(helper.itemViewType){
            ExploreItemEnum.MAP.value ->{
                convertExperience(helper, item.data as RecommendInfo)
            }
        }
    }

    fun convertExperience(helper: BaseViewHolder, item: RecommendInfo?) {
        item?.apply {
            // The binding is cached on the holder, so the nested layout manager, decoration and
            // adapter are created once per view holder and reused when the row is recycled.
            val binding = if(helper.associatedObject != null){
                helper.associatedObject as ItemExploreListBinding
            }else{
                val binding = helper.itemView.let { ItemExploreListBinding.bind(it.findViewById(R.id.cslRoot)) }
                helper.associatedObject = binding
                binding.rvMapList.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
                val decoration = LinearItemDecoration(10, 8, 0, 15, 15)
                if(binding.rvMapList.itemDecorationCount==0){
                    binding.rvMapList.addItemDecoration(decoration)
                }
                val adapter = ExploreMapRecyclerViewAdapter()
                binding.rvMapList.adapter = adapter
                binding
            }
            binding.tvCategory.text = recommendName
            // The handler is replaced on every bind. Because helper.layoutPosition is read when
            // the click happens, it reports the row's current position.
            binding.llMore.setOnCustomClickListener {
                onClickListener?.onClickMore(this, helper.layoutPosition)
            }
            (binding.rvMapList.adapter as ExploreMapRecyclerViewAdapter).apply {
                setOnItemClickListener { _, _, position ->
                    getItem(position)?.let { item ->
                        onClickListener?.onClickMap(item, helper.layoutPosition, position)
                    }
                }
                // With 9 maps, for example, subList(0,6) shows maps 0 to 5. The list set is a view
                // backed by mapInfos, not a separate copy.
                val size = mapInfos.size

                // Only the first 6 maps are shown in a row
                setNewData(if(size>6) mapInfos.subList(0,6) else mapInfos)
            }
            // The tag tells the shared scrollListener which historyPosition entry belongs to this
            // nested list.
            binding.rvMapList.tag = helper.layoutPosition
            binding.rvMapList.addOnScrollListener(scrollListener)
            // A saved pair such as (3, -40f) puts map 3 at the start, shifted 40 px left. Without
            // one, the list goes back to 0, so a recycled list does not keep another row's offset.
            historyPosition[helper.layoutPosition]?.run {
                val layoutManager = binding.rvMapList.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(first,second.toInt())
            } ?: binding.rvMapList.scrollToPosition(0)
        }
    }

    /**
     * Saved offsets are keyed by row position, so they no longer apply once the whole list is
     * replaced.
     */
    override fun setNewData(data: MutableList<MultiItemEntity>?) {
        historyPosition.clear()
        updateQuickFollow(data)
        super.setNewData(data)
    }

    /**
     * Offsets are kept here, because appending leaves existing row positions unchanged.
     */
    fun addData(newData: MutableList<MultiItemEntity>) {
        updateQuickFollow(newData)
        super.addData(newData)
    }

    /**
     * If no fragment is attached yet, nothing is forwarded. The fragment then gets its creators
     * from the row's data when it is created in onViewAttachedToWindow.
     */
    private fun updateQuickFollow(data: MutableList<MultiItemEntity>?){
        data?.forEach { item ->
            if(item.itemType == ExploreItemEnum.CREATOR.value){
                manager?.findFragmentByTag("TAG_MAIN_PREFIX")?.let {fragment->
                    val info = (item as WrapperMultiItemEntity).data as RecommendInfo
                    (fragment as? QuickFollowFragment)?.receiveData(info.creators)
                }

            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        when(holder.itemViewType) {
            ExploreItemEnum.CREATOR.value -> {
                val container:FragmentContainerView? = holder.itemView.findViewById<FragmentContainerView>(R.id.container)
                // The associatedObject check adds the fragment only once per holder. commitNow
                // makes the fragment findable by its tag right away.
                if(container != null && holder.associatedObject == null){
                    val userId = MMKVUtils.getCustomLocalUid()
                    // Subtracting headerLayoutCount turns a layout position into a data index; for
                    // example, with one header, position 3 reads data[2].
                    val mInfo = (data[holder.layoutPosition - headerLayoutCount] as WrapperMultiItemEntity).data as RecommendInfo
                    val fragment = QuickFollowFragment.newInstance(userId,mInfo.creators)
                    holder.associatedObject = fragment
                    manager?.beginTransaction()
                        ?.add(R.id.container, fragment, "TAG_MAIN_PREFIX")?.commitNow()

                }
            }
        }

    }

    fun setFragmentManager(manager: FragmentManager) {
        this.manager = manager
    }

    /**
     * Stores the first visible map and its x, which is negative when that map is partly scrolled
     * off, under the row position taken from the list's tag.
     */
    private val scrollListener = object :RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val view = layoutManager.findViewByPosition(firstVisiblePosition)
            view?.let {
                historyPosition[recyclerView.tag as Int] = Pair(firstVisiblePosition,it.x)
            }

        }
    }

    /**
     * Scans rows in order and stops both loops at the first map whose mapId matches. That map is
     * removed from its row's mapInfos, and the row is redrawn.
     */
    fun removeItemById(id:String){
        var dataPosition = -1
        var dataIndex = -1
        run loop@{
            data.forEachIndexed { outIndex, multiItemEntity ->
                val wrapper = multiItemEntity as? WrapperMultiItemEntity
                wrapper?.data?.let { info ->
                    (info as? RecommendInfo)?.let {
                        it.mapInfos.forEachIndexed { index, diyMapDetail ->
                            if (id == diyMapDetail.mapId) {
                                dataPosition = outIndex
                                dataIndex = index
                                return@loop
                            }
                        }
                    }
                }
            }
        }
        if(dataPosition != -1 && dataIndex != -1){
            (data[dataPosition] as? WrapperMultiItemEntity)?.data?.let {item->
                (item as? RecommendInfo)?.apply {
                    if (dataIndex >= 0 && dataIndex < mapInfos.size) {
                        mapInfos.removeAt(dataIndex)
                    }
                }
            }
        }
        // When nothing matched, dataPosition stays -1 and no row is redrawn. Otherwise the redraw
        // adds headerLayoutCount to the data index to get the adapter position, and rebinding
        // resets the nested list from the shortened mapInfos.
        if (dataPosition >= 0 && dataPosition < data.size) {
            notifyItemChanged(dataPosition + headerLayoutCount)
        }
    }

}
