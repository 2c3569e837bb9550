/*
 * Binds Collection items into item_collection_square rows, caching the view binding on each holder
 * the same way the detail adapter does.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ItemCollectionSquareBinding
import com.lorrizo.buddyglobal.feature.collections.data.Collection

/**
 * [RecyclerView.Adapter] that can display a Collection
 */
class CollectionsLandAdapter
: BaseQuickAdapter<Collection, BaseViewHolder>(R.layout.item_collection_square) {

    override fun convert(helper: BaseViewHolder, item: Collection?) {
        item?.let {
            val binding: ItemCollectionSquareBinding = if (helper.associatedObject != null) {
                helper.associatedObject as ItemCollectionSquareBinding
            } else {
                ItemCollectionSquareBinding.bind(
                    helper.itemView.findViewById(
                        R.id.cslRoot
                    )
                ).also { helper.associatedObject = it }
            }
            // The cover view receives both the custom cover and the spell covers.
            binding.coverView.setCover(it.customCover, it.spellCovers)
            binding.tvName.text = it.collectionName
            // Only counts above one use the plural string. For example, 3 gives "3" with a_items,
            // while 1 and 0 both use a_item.
            binding.tvAmount.text = String.format("%d %s", it.collectionItemNum, if(it.collectionItemNum > 1) mContext.getString(R.string.a_items) else mContext.getString(R.string.a_item))
        }
    }

}
