/*
 * Builds a vertical list of profile sections, each row a titled horizontal strip that shows at
 * most six entries. All row types use the same explore-list layout. convert sends each row to a
 * binder chosen by its view type. Each binder first calls convertBase, which on a holder's first
 * bind builds the binding, caches it in associatedObject and installs the child adapter chosen by
 * getAdapter; the binder then fills that child adapter. Taps go to the host's OnClickListener, and
 * scrollListener saves each strip's scroll spot in historyPosition so that a rebind can restore
 * it.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseui.customview.setOnCustomItemClickListener
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.ItemExploreListBinding
import com.lorrizo.buddyglobal.databinding.ItemQueenPickMapBinding
import com.lorrizo.buddyglobal.databinding.ItemSubstoreHorizontalAdapterBinding
import com.lorrizo.buddyglobal.feature.collections.data.CollectionData
import com.lorrizo.buddyglobal.feature.collections.view.CollectionPublicAdapter
import com.lorrizo.buddyglobal.feature.collections.view.PropPackPublicAdapter
import com.lorrizo.buddyglobal.feature.homepage.view.ExploreMapRecyclerViewAdapter
import com.lorrizo.buddyglobal.feature.personal.data.ProfileInfo
import com.lorrizo.buddyglobal.feature.personal.data.ReturnDataType
import com.lorrizo.buddyglobal.feature.personal.data.SectionType
import com.lorrizo.buddyglobal.feature.props.view.SubStoreHorizontalAdapter
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

class PublicProfileAdapter(data: MutableList<ProfileInfo>) :
    BaseMultiItemQuickAdapter<ProfileInfo, BaseViewHolder>(data) {
    private var manager: FragmentManager? = null

    private var onClickListener: OnClickListener? = null

    /**
     * Set through setUserInfo. Only convertProp reads it, and only for digital collectible rows.
     */
    private var mUserInfo: UserInfo? = null

    /**
     * Every registered type inflates the same row frame, so rows differ only in which child
     * adapter getAdapter installs and which binder convert picks.
     */
    init {
        addItemType(ReturnDataType.MAP.value, R.layout.item_explore_list)
        addItemType(ReturnDataType.PROP.value, R.layout.item_explore_list)
        addItemType(ReturnDataType.NPC.value, R.layout.item_explore_list)
        addItemType(ReturnDataType.CLOTH.value, R.layout.item_explore_list)
        addItemType(ReturnDataType.MATERIAL.value, R.layout.item_explore_list)
        addItemType(ReturnDataType.COLLECTION.value, R.layout.item_explore_list)
        addItemType(ReturnDataType.DIGITAL_COLLECTIBLE.value, R.layout.item_explore_list)
        addItemType(ReturnDataType.PROPPACK.value, R.layout.item_explore_list)
    }

    /**
     * Maps an outer row's position to a pair: the first visible child's index in its strip and
     * that child's x offset in pixels. scrollListener writes it, convertBase reads it, and
     * setNewData clears it.
     */
    private val historyPosition = mutableMapOf<Int, Pair<Int, Float>>()

    fun setOnClickListener(listener: OnClickListener) {
        onClickListener = listener
    }
    
    /**
     * PROP, CLOTH, MATERIAL and NPC share one binder. DIGITAL_COLLECTIBLE uses the same binder
     * with isDC set, so it reads its entries from itemList instead of mapInfo. A view type not
     * listed here is left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: ProfileInfo?) {
        when (helper.itemViewType){
            ReturnDataType.MAP.value-> {
                convertExperience(helper, item)
            }
            ReturnDataType.PROP.value ,ReturnDataType.CLOTH.value ,ReturnDataType.MATERIAL.value, ReturnDataType.NPC.value-> {
                convertProp(helper, item)
            }
            ReturnDataType.DIGITAL_COLLECTIBLE.value -> {
                convertProp(helper, item, true)
            }
            ReturnDataType.COLLECTION.value -> {
                convertCollection(helper, item)
            }
            ReturnDataType.PROPPACK.value -> {
                convertPropPack(helper, item)
            }

        }
    }

    /**
     * Called only from convertBase on a holder's first bind. Each adapter class returned here must
     * match the cast its binder makes later. For example, MAP returns NoUserNameMapAdapter, which
     * is an ExploreMapRecyclerViewAdapter, so the cast in convertExperience holds.
     */
    private fun getAdapter(position: Int):  RecyclerView.Adapter<BaseViewHolder>{
        val itemViewType = getItemViewType(position)
        return when (itemViewType) {
            ReturnDataType.MAP.value -> {
                NoUserNameMapAdapter()
            }
            ReturnDataType.PROP.value , ReturnDataType.CLOTH.value , ReturnDataType.MATERIAL.value, ReturnDataType.NPC.value ,ReturnDataType.DIGITAL_COLLECTIBLE.value-> {
                PublicProfileStoreAdapter()
            }
            ReturnDataType.COLLECTION.value -> {
                CollectionPublicAdapter()
            }
            ReturnDataType.PROPPACK.value -> {
                PropPackPublicAdapter()
            }
            else -> {
                NoUserNameMapAdapter()
            }
        }
    }

    /**
     * Shared setup for every row: the cached binding, the header and more button, and the strip's
     * scroll position. Each per-type binder calls this before it reads associatedObject, so this
     * must run first.
     */
    private fun convertBase(helper: BaseViewHolder, item: ProfileInfo?) {
        item?.let { profileInfo ->
            val itemBinding = if(helper.associatedObject != null){
                (helper.associatedObject as ItemExploreListBinding)
            }else {
                // Runs once per holder. After this, associatedObject holds the binding, and later
                // binds of the same holder reuse it along with its layout manager and child
                // adapter.
                ItemExploreListBinding.bind(helper.itemView.findViewById(R.id.cslRoot)).apply {
                    helper.associatedObject = this
                    cslRoot.setBackgroundResource(R.color.color_000000)
                    rvMapList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    val extraSpace = LinearItemDecoration(10, 8, 0, 15, 15, 0, false)
                    // The count check stops a second spacing decoration from being added to the
                    // same strip, which would double the gaps.
                    if(rvMapList.itemDecorationCount == 0) {
                        rvMapList.addItemDecoration(extraSpace)
                    }
                    // RecyclerView reuses a holder only for rows of the same view type. So the
                    // adapter chosen here from the first row's type stays correct for every later
                    // row bound to this holder.
                    val adapter = getAdapter(helper.layoutPosition)
                    rvMapList.adapter = adapter
                }
            }
            // Team sections show no category title and no more button. Other sections show the
            // section name and get a more handler.
            if(profileInfo.sectionType == SectionType.TEAM.type) {
                itemBinding.tvCategory.visibility = View.GONE
                itemBinding.llMore.visibility = View.GONE
            }else {
                itemBinding.tvCategory.visibility = View.VISIBLE
                itemBinding.llMore.visibility = View.VISIBLE
                itemBinding.tvCategory.text = if (profileInfo.sectionType == SectionType.TEAM.type) mContext.getString(R.string.group) else profileInfo.sectionName
                // The handler is set again on every bind, so it always points at the current
                // profileInfo.
                itemBinding.llMore.setOnCustomClickListener {
                    onClickListener?.apply {
                        // The position is read when the tap happens, not at bind time, so the host
                        // gets the row's current layout position.
                        val parentPosition = helper.layoutPosition
                        when (getItemViewType(helper.layoutPosition)) {
                            ReturnDataType.PROP.value -> {
                                onClickPropMore(profileInfo, parentPosition)
                            }
                            ReturnDataType.NPC.value -> {
                                onClickNpcMore(profileInfo, parentPosition)
                            }

                            ReturnDataType.CLOTH.value -> {
                                onClickClothMore(profileInfo, parentPosition)
                            }
                            ReturnDataType.MATERIAL.value -> {
                                onClickMaterialMore(profileInfo, parentPosition)
                            }
                            ReturnDataType.DIGITAL_COLLECTIBLE.value -> {
                                onClickDCMore(profileInfo, parentPosition)
                            }
                            ReturnDataType.MAP.value -> {
                                onClickMapMore(profileInfo, parentPosition)
                            }
                            ReturnDataType.COLLECTION.value -> {
                                onClickCollectionMore(profileInfo, parentPosition)
                            }
                            ReturnDataType.PROPPACK.value -> {
                                onClickPropPackMore(profileInfo, parentPosition)
                            }
                        }
                    }
                }
            }

            itemBinding.rvMapList.apply {
                // The tag carries the outer row position. This lets the one shared scrollListener
                // tell which strip scrolled.
                tag = helper.layoutPosition
                addOnScrollListener(scrollListener)
            }
            // Restores the saved spot. For example, a saved pair (2, -40.7f) becomes
            // scrollToPositionWithOffset(2, -40), so child 2 sits 40 px past the left edge.
            val position = historyPosition[helper.layoutPosition]
            if (position != null) {
                (itemBinding.rvMapList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position.first, position.second.toInt())
            } else {
                // With no saved spot, the strip goes back to its start, so a recycled holder does
                // not keep the previous row's offset.
                itemBinding.rvMapList.scrollToPosition(0)
            }

        }
    }

    /**
     * Binds a MAP row. Tapping a child reports the map, the outer row position and the child
     * index.
     */
    private fun convertExperience(helper: BaseViewHolder, item: ProfileInfo?) {
        item?.let { profileInfo ->
            convertBase(helper, profileInfo)
            val itemBinding = helper.associatedObject as ItemExploreListBinding
            (itemBinding.rvMapList.adapter as ExploreMapRecyclerViewAdapter).apply {
                setOnItemClickListener { adapter, view, position ->
                    val itemData = getItem(position)
                    itemData?.let {
                        onClickListener?.onClickMap(it, helper.layoutPosition, position)
                    }
                }
            }
            (itemBinding.rvMapList.adapter as ExploreMapRecyclerViewAdapter).setNewData(
                if(item.mapInfo.size > 6) {
                   item.mapInfo.subList(0, 6)
                }else {
                    item.mapInfo
                }
            )


        }
    }

    /**
     * Binds prop, NPC, cloth, material and digital collectible rows into a
     * PublicProfileStoreAdapter strip. isDC is true only for digital collectible rows.
     */
    private fun convertProp(helper: BaseViewHolder, item: ProfileInfo?, isDC: Boolean = false) {
        item?.let { profileInfo ->
            convertBase(helper, profileInfo)
            val itemBinding = helper.associatedObject as ItemExploreListBinding
            (itemBinding.rvMapList.adapter as PublicProfileStoreAdapter).apply {
                setOnItemClickListener { adapter, view, position ->
                    val itemData = getItem(position)
                    itemData?.let {
                        // The outer row's type is looked up at tap time. That type decides which
                        // onClick callback receives the child entry.
                        when (this@PublicProfileAdapter.getItemViewType(helper.layoutPosition)) {
                            ReturnDataType.PROP.value -> {
                                onClickListener?.onClickProp(it, helper.layoutPosition, position)
                            }
                            ReturnDataType.NPC.value -> {
                                onClickListener?.onClickNpc(it, helper.layoutPosition, position)
                            }
                            ReturnDataType.CLOTH.value -> {
                                onClickListener?.onClickCloth(it, helper.layoutPosition, position)
                            }
                            ReturnDataType.MATERIAL.value -> {
                                onClickListener?.onClickMaterial(it, helper.layoutPosition, position)
                            }
                            ReturnDataType.DIGITAL_COLLECTIBLE.value -> {
                                onClickListener?.onClickDC(it, helper.layoutPosition, position)
                            }
                        }
                    }
                }
            }

            // Digital collectibles come from itemList and every other type from mapInfo. Either
            // list is cut to its first six entries.
            val list =  if(isDC) {
                if(item.itemList.size > 6) {
                    item.itemList.subList(0, 6)
                }else {
                    item.itemList
                }
            }else {
                if(item.mapInfo.size > 6) {
                    item.mapInfo.subList(0, 6)
                }else {
                    item.mapInfo
                }
            }
            // The owner label from the shared layout is hidden for all of these row types.
            ViewUtils.setVisibilityBud(itemBinding.tvCollectionOwner, false)
            if(isDC) {
                val authorNickName = mUserInfo?.userName ?: ""
                if(authorNickName.length > 10) {
                }else {
                }
            }

            (itemBinding.rvMapList.adapter as PublicProfileStoreAdapter).setNewData(list)
        }
    }

    private fun convertTeam(helper: BaseViewHolder, item: ProfileInfo?) {
        item?.let { profileInfo ->
            convertBase(helper, profileInfo)
            val itemBinding = helper.associatedObject as ItemExploreListBinding
            (itemBinding.rvMapList.adapter as TeamAdapter).apply {
                setOnCustomItemClickListener  { adapter, view, position ->
                    val itemData = getItem(position)
                    itemData?.let {
                        onClickListener?.onClickTeam(it, helper.layoutPosition, position)
                    }
                }
            }
            (itemBinding.rvMapList.adapter as TeamAdapter).setNewData(
                if(item.teamList.size > 6) {
                    item.teamList.subList(0, 6)
                }else {
                    item.teamList
                }
            )


        }
    }

    /**
     * Binds a COLLECTION row. It passes at most six collectionInfos entries to the
     * CollectionPublicAdapter strip, and a tap reports the CollectionData and both positions.
     */
    private fun convertCollection(helper: BaseViewHolder, item: ProfileInfo?) {
        item?.let { profileInfo ->
            convertBase(helper, profileInfo)
            val itemBinding = helper.associatedObject as ItemExploreListBinding
            (itemBinding.rvMapList.adapter as CollectionPublicAdapter).apply {
                setOnItemClickListener { adapter, view, position ->
                    val itemData = getItem(position)
                    itemData?.let {
                        onClickListener?.onClickCollection(it, helper.layoutPosition, position)
                    }
                }
            }
            (itemBinding.rvMapList.adapter as CollectionPublicAdapter).setNewData(
                if(item.collectionInfos.size > 6) {
                    item.collectionInfos.subList(0, 6)
                }else {
                    item.collectionInfos
                }
            )


        }
    }

    /**
     * Binds a PROPPACK row. It shows at most six mapInfo entries, and a tap reports the entry to
     * onClickPropPack.
     */
    private fun convertPropPack(helper: BaseViewHolder, item: ProfileInfo?) {
        item?.let { profileInfo ->
            convertBase(helper, profileInfo)
            val itemBinding = helper.associatedObject as ItemExploreListBinding
            (itemBinding.rvMapList.adapter as PropPackPublicAdapter).apply {
                setOnItemClickListener  { adapter, view, position ->
                    val itemData = getItem(position)
                    itemData?.let {
                        onClickListener?.onClickPropPack(it, helper.layoutPosition, position)
                    }
                }
            }
            (itemBinding.rvMapList.adapter as PropPackPublicAdapter).setNewData(
                if(item.mapInfo.size > 6) {
                    item.mapInfo.subList(0, 6)
                }else {
                    item.mapInfo
                }
            )


        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    fun setFragmentManager(manager: FragmentManager) {
        this.manager = manager
    }


    // Remembers the first visible child and its x offset of each row, keyed by the row position held in the tag
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // In an empty strip this returns RecyclerView.NO_POSITION. findViewByPosition then
            // returns null, so nothing is saved.
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val view = layoutManager.findViewByPosition(firstVisibleItemPosition)
            if (view != null) {
                // view.x is measured from the strip's left edge and is negative when the child is
                // partly scrolled off. For example, child 2 shifted 40.7 px left is saved as (2,
                // -40.7f).
                historyPosition[recyclerView.tag as Int] = Pair(firstVisibleItemPosition, view.x)
            }
        }
    }

    /**
     * Saved spots are keyed by row position. Those keys would point at the wrong rows once the
     * data is replaced, so they are cleared before the new data is bound.
     */
    override fun setNewData(data: MutableList<ProfileInfo>?) {
        historyPosition.clear()
        super.setNewData(data)
    }

    fun setUserInfo(userInfo: UserInfo) {
        mUserInfo = userInfo
    }

    /**
     * Callbacks the host implements. In each one, position is the outer row's layout position, and
     * childPos is the entry's index within that row's strip, from 0 to 5 because of the six-entry
     * cut.
     */
    interface OnClickListener {
        fun onClickPostMore(profileInfo: ProfileInfo, position: Int)

        fun onClickMap(dataItem: DIYMapDetail, position: Int, childPos: Int)

        fun onClickMapMore(profileInfo: ProfileInfo, position: Int)

        fun onClickTeam(dataItem: TeamHomeResponseData, position: Int, childPos: Int)

        fun onClickTeamMore(profileInfo: ProfileInfo, position: Int)

        fun onClickProp(dataItem: DIYMapDetail, position: Int, childPos: Int)

        fun onClickPropMore(profileInfo: ProfileInfo, position: Int)

        fun onClickNpc(dataItem: DIYMapDetail, position: Int, childPos: Int)

        fun onClickNpcMore(profileInfo: ProfileInfo, position: Int)

        fun onClickCloth(dataItem: DIYMapDetail, position: Int, childPos: Int)

        fun onClickClothMore(profileInfo: ProfileInfo, position: Int)

        fun onClickMaterial(dataItem: DIYMapDetail, position: Int, childPos: Int)

        fun onClickMaterialMore(profileInfo: ProfileInfo, position: Int)

        fun onClickDC(dataItem: DIYMapDetail, position: Int, childPos: Int)

        fun onClickDCMore(profileInfo: ProfileInfo, position: Int)

        fun onClickCollection(dataItem: CollectionData, position: Int, childPos: Int)

        fun onClickCollectionMore(profileInfo: ProfileInfo, position: Int)

        fun onClickPropPack(dataItem: DIYMapDetail, position: Int, childPos: Int)

        fun onClickPropPackMore(profileInfo: ProfileInfo, position: Int)
    }

    /**
     * Map strip item that uses the personal map layout. It hides the author name and shows the pin
     * marker only when isPinned is true.
     */
    class NoUserNameMapAdapter() : ExploreMapRecyclerViewAdapter(R.layout.item_queen_pick_map_personal) {
        override fun convert(helper: BaseViewHolder, item: DIYMapDetail?) {
            super.convert(helper, item)
            // A fresh binding is made on each convert because this adapter does not cache one in
            // associatedObject.
            val itemBinding = ItemQueenPickMapBinding.bind(helper.itemView.findViewById(R.id.cslRoot))
            itemBinding.tvUserName.visibility = View.GONE
            itemBinding.pinned.visibility = if (item?.isPinned == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Store strip item for public profiles. It is drawn on a black background, hides the user name
     * and shows the pin marker only for pinned items.
     */
    class PublicProfileStoreAdapter: SubStoreHorizontalAdapter() {
        override fun convert(helper: BaseViewHolder, item: DIYMapDetail?) {
            super.convert(helper, item)
            // The cast expects the base convert to have left an
            // ItemSubstoreHorizontalAdapterBinding in associatedObject.
            val itemBinding = helper.associatedObject as ItemSubstoreHorizontalAdapterBinding
            itemBinding.cslRoot.setBackgroundResource(R.color.color_000000)
            itemBinding.userName.visibility = View.GONE
            itemBinding.pinned.visibility = if (item?.isPinned == true) View.VISIBLE else View.GONE
            // The like area is shown for every non-null item. When the item is null, its
            // visibility is left as the base convert set it.
            item?.let {
                ViewUtils.setVisibilityBud(itemBinding.storeItemLikeLayout, true)
            }

        }
    }
}
