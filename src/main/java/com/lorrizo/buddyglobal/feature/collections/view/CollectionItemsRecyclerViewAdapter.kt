/*
 * Shows a draggable list of DIYMapDetail rows and keeps track of which rows are selected, keyed by
 * mapId. setUp stores the select, drag and multi-select flags. convert reads those flags and the
 * selection map to show or hide the select and drag icons. setItemSelected and clearSelectedList
 * change the map and then ask for the affected rows to be redrawn.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.view.View.GONE
import android.view.View.VISIBLE
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemCollectionItemBinding

class CollectionItemsRecyclerViewAdapter: BaseItemDraggableAdapter<DIYMapDetail, BaseViewHolder>(
    R.layout.item_collection_item, mutableListOf()
) {
    private var canSelect = true
    private var canDrag = true

    // 是否多选
    private var multiSelect = true

    /**
     * Selected items keyed by mapId, so two items with the same id count as one selection. convert
     * reads this map, so the selection survives when a row is rebound.
     */
    private val selectedItemMap = mutableMapOf<String, DIYMapDetail>()

    fun setUp(canSelect: Boolean, canDrag: Boolean, multiSelect: Boolean) {
        this.canSelect = canSelect
        this.canDrag = canDrag
        this.multiSelect = multiSelect
    }

    override fun convert(helper: BaseViewHolder, item: DIYMapDetail?) {
        item ?: return
        val binding: ItemCollectionItemBinding
        // The binding is made once per view holder and kept in associatedObject, so a recycled
        // holder reuses it instead of binding the views again.
        if (helper.associatedObject != null) {
            binding = helper.associatedObject as ItemCollectionItemBinding
        } else {
            binding = ItemCollectionItemBinding.bind(
                helper.itemView.findViewById(R.id.cslRoot)
            )
            helper.associatedObject = binding
        }
        GlideLoadUtils.getInstance().glideLoad(mContext, item.mapCover, binding.ivCover)
        binding.tvName.text = item.mapName
        binding.tvOwner.text =
            String.format(mContext.getString(R.string.string_at_someone), item.mapCreator?.userName)
        // When selection is off, the select icon is hidden. Otherwise its selected state comes
        // only from whether this row's id is in the map.
        if (canSelect) {
            binding.ivSelect.visibility = if (canSelect) VISIBLE else GONE
            binding.ivSelect.isSelected = selectedItemMap.containsKey(item.mapId)
        } else {
            binding.ivSelect.visibility = GONE
        }
        binding.ivDrag.visibility = if (canDrag) VISIBLE else GONE
    }

    /**
     * Toggles the item's selection. A selected id is removed. Otherwise the id is added; in
     * single-select mode the old selection is cleared first. That path redraws the whole list,
     * because the previous row's position is not kept.
     */
    fun setItemSelected(item: DIYMapDetail) {
        val itemPosition = getPositionById(item.mapId)
        if (itemPosition in 0 until data.size) {
            if (selectedItemMap.containsKey(item.mapId)) {
                selectedItemMap.remove(item.mapId)
                notifyItemChanged(itemPosition)
            } else if (multiSelect) {
                selectedItemMap[item.mapId] = item
                notifyItemChanged(itemPosition)
            } else {
                selectedItemMap.clear()
                selectedItemMap[item.mapId] = item
                notifyDataSetChanged()
            }
        }else if(canSelect && !multiSelect) {
            clearSelectedList()
        }
    }

    fun removeItemById(id: String) {
        val itemPosition = getPositionById(id)
        if (itemPosition in 0 until data.size) {
            this.remove(itemPosition)
        }
    }

    /**
     * Linear scan that returns the first index whose mapId matches, or -1 if none match. Callers
     * check the range before using the result.
     */
    private fun getPositionById(id: String): Int {
        data.forEachIndexed { index, diyMapDetail ->
            if (diyMapDetail.mapId == id) {
                return index
            }
        }

        return -1
    }

    fun clearSelectedList() {
        if (selectedItemMap.isEmpty()) {
            return
        }
        // The ids are copied before clearing so that each row that was selected can be redrawn as
        // unselected.
        val selectedItemList = selectedItemMap.keys.toList()
        selectedItemMap.clear()
        selectedItemList.forEach {
            notifyItemChanged(getPositionById(it))
        }
    }
}
