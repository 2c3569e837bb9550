/*
 * Binds each CollectionData into an item_collection cell: the cover, the name, an amount line, the
 * private and pinned badges, the selection marks and the drag handle. The display mode comes from
 * the fields passed to setUp, which convert reads on every bind, so setUp has to come before
 * binding to take effect. The defaults leave both selection marks and the drag handle hidden.
 * Selection is never stored here; each bind looks up the collection id in the view model's
 * selected-items map. For that reason, setItemSelected only has to trigger a redraw after the map
 * changes.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ItemCollectionBinding
import com.lorrizo.buddyglobal.feature.collections.data.CollectionData
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsManageViewModel
import com.lorrizo.buddyglobal.feature.common.data.CallSource

open class CollectionsRecyclerViewAdapter(private val viewModel: CollectionsManageViewModel?):
    BaseItemDraggableAdapter<CollectionData, BaseViewHolder>(R.layout.item_collection, arrayListOf()) {

    private var queryTypeEnum : QueryTypeEnum = QueryTypeEnum.NotDefine
    private var canSelect: Boolean = false
    private var canDrag: Boolean = false
    private var multiSelect: Boolean = false
    private var isSelectEnd: Boolean = false
    private var callSource: CallSource = CallSource.NotDefine

    /**
     * Re-read on every access. A null view model or null LiveData value yields a fresh empty map,
     * so nothing shows as selected; only the keys are consulted.
     */
    private val selectedItemMap
        get() = viewModel?.selectedItemsLiveData?.value ?: mutableMapOf()

    fun setUp(
        queryTypeEnum: QueryTypeEnum,
        canSelect: Boolean,
        canDrag: Boolean,
        multiSelect: Boolean,
        isSelectEnd: Boolean,
        callSource: CallSource
    ){
        this.queryTypeEnum = queryTypeEnum
        this.canSelect = canSelect
        this.canDrag = canDrag
        this.multiSelect = multiSelect
        this.isSelectEnd = isSelectEnd
        this.callSource = callSource
    }

    override fun convert(helper: BaseViewHolder, item: CollectionData?) {
        // A null item, or an item without a collection, binds nothing, so the recycled holder
        // keeps whatever it last showed.
        item?: return
        item.collection?.let { collection ->
            val binding = getBinding(helper)
            // 封面图片
            GlideLoadUtils.getInstance().run {
                // Cover priority is customCover, then a non-null non-empty cover, then the bundled
                // placeholder, which is centered instead of cropped.
                if (collection.customCover.isNotEmpty()) {
                    glideLoad(mContext, collection.customCover, binding.ivCover, ImageView.ScaleType.CENTER_CROP)
                } else {
                    if (collection.cover?.isNotEmpty() == true) {
                        glideLoad(mContext, collection.cover, binding.ivCover, ImageView.ScaleType.CENTER_CROP)
                    } else {
                        // mipmap ic_collection 默认图片
                        glideLoad(mContext, R.mipmap.ic_collection, binding.ivCover, ImageView.ScaleType.CENTER_INSIDE)
                    }
                }
            }
            // collection name
            binding.tvName.text = collection.collectionName
            // collection items 多少items. items 有多少赞.
            val itemsString = if (collection.collectionItemNum > 1) mContext.getString(R.string.a_items) else mContext.getString(R.string.a_item)
            // Likes and Favorites views show the owner instead of badges. If collectionOwner is
            // null, tvAmount is not set during this bind.
            if (queryTypeEnum == QueryTypeEnum.Likes ||
                queryTypeEnum == QueryTypeEnum.Favorites){
                // 查看我点赞或 收藏的 collection, 需要显示 collection 属于谁

                collection.collectionOwner?.let { uid ->
                    binding.tvAmount.text = String.format("%d %s", collection.collectionItemNum, itemsString)
                    // Wraps the count text just written (for example "3 items") together with the
                    // owner's userName in the a_something_by_someone format.
                    binding.tvAmount.text = String.format(mContext.getString(R.string.a_something_by_someone), binding.tvAmount.text.toString(), uid.userName)
                }

                // is private
                binding.tvPrivate.visibility = View.GONE
                // is pinned
                binding.tvPinned.visibility = View.GONE

            } else {
                // 查看我的所有 collections, 
                // 如果是公开页面查看别人的 collectins, 需要显示 likes 总数
                if (callSource == CallSource.PublicUserPage) {
                    // The plural string is used only when likes is greater than 1; null
                    // interactStatus counts as 0, so the singular string is chosen.
                    val likesString = if ((collection.interactStatus?.likes ?: 0L) > 1L) mContext.getString(R.string.likes_num) else mContext.getString(R.string.like_num)
                    val likeNumString = String.format(likesString, collection.interactStatus?.likes?.toBudCommonNumString())
                    // With 9 items this gives "9 <items word>, <likes text>"; a count of 0 also
                    // takes the a_items word because the test is greater than 1.
                    binding.tvAmount.text = String.format("%d %s, %s", collection.collectionItemNum, itemsString, likeNumString)
                    // display 1: 09 items, 1.3k likes // 'items' append like num
                } else {
                    binding.tvAmount.text = String.format("%d %s", collection.collectionItemNum, itemsString)
                    // display 2: 09 items
                }
                
                // is private
                if (collection.isPrivate()) {
                    binding.tvPrivate.visibility = View.VISIBLE
                } else {
                    binding.tvPrivate.visibility = View.GONE
                }
                // is pinned
                if (collection.isPinned()) {
                    binding.tvPinned.visibility = View.VISIBLE
                } else {
                    binding.tvPinned.visibility = View.GONE
                }

            }
            // When selectable, only one mark is updated: the end-side mark if isSelectEnd,
            // otherwise the normal one. Its checked state is whether the map has this collection's
            // id.
            if (canSelect) {
                if (isSelectEnd) {
                    binding.ivSelectEnd.visibility = if (canSelect) View.VISIBLE else View.GONE
                    binding.ivSelectEnd.isSelected = selectedItemMap.containsKey(collection.collectionId)
                } else {
                    binding.ivSelect.visibility = if (canSelect) View.VISIBLE else View.GONE
                    binding.ivSelect.isSelected = selectedItemMap.containsKey(collection.collectionId)
                }
            } else {
                binding.ivSelect.visibility = View.GONE
                binding.ivSelectEnd.visibility = View.GONE
            }
            binding.ivDrag.visibility = if (canDrag) View.VISIBLE else View.GONE

        }

    }

    /**
     * Caches the binding in the holder's associatedObject, so findViewById on cslRoot runs once
     * per holder. This relies on nothing else storing a different type there.
     */
    fun getBinding(helper: BaseViewHolder): ItemCollectionBinding {
        return if (helper.associatedObject != null) {
            helper.associatedObject as ItemCollectionBinding
        } else {
            val binding = ItemCollectionBinding.bind(helper.itemView.findViewById(R.id.cslRoot))
            helper.associatedObject = binding
            binding
        }
    }

    /**
     * Call this after the selected map has been updated, since the redraw reads it. The whole list
     * is redrawn when the id is in data; if the id is absent, it is redrawn only in single-select
     * mode. An item with no collection id returns without a redraw.
     */
    fun setItemSelected(item: CollectionData) {
        val collectionId = item.collection?.collectionId ?: return
        val position = getPositionByCollectionId(collectionId)
        if (position in 0 until data.size){
            notifyDataSetChanged()
        }else{
            if (canSelect && !multiSelect){
                notifyDataSetChanged()
            }
        }
    }

    fun removeItemById(id: String) {
        val position = getPositionByCollectionId(id)
        // An unknown id gives -1 and is ignored.
        if (position in 0 until data.size){
            remove(position)
        }
    }

    /**
     * A linear scan that returns the first matching index, so with duplicate ids only the earliest
     * is found; -1 means no match.
     */
    fun getPositionByCollectionId(collectionId: String): Int {
        data.forEachIndexed { index, collectionData ->
            if (collectionData.collection?.collectionId == collectionId) {
                return index
            }
        }
        return -1
    }
}
