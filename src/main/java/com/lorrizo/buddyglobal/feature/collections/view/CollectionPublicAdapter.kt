/*
 * Binds each CollectionData row in a public collection list: pinned badge, cover, name and an item
 * count with a singular or plural label. The view binding is made once per holder and cached in
 * its associatedObject, so later binds skip the lookup.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ItemPublicCollectionBinding
import com.lorrizo.buddyglobal.feature.collections.data.CollectionData

class CollectionPublicAdapter : BaseQuickAdapter<CollectionData, BaseViewHolder>(R.layout.item_public_collection){
  override fun convert(helper: BaseViewHolder, item: CollectionData?) {
      // If the item or its collection is null, nothing is bound and the row's views are left as
      // they are.
      item?.collection?.apply {
        // The binding is built from the cslRoot view the first time and stored on the holder for
        // reuse.
        val binding: ItemPublicCollectionBinding = (helper.associatedObject
          ?: ItemPublicCollectionBinding.bind(helper.itemView.findViewById(R.id.cslRoot)).also {
            helper.associatedObject = it
          }) as ItemPublicCollectionBinding
        ViewUtils.setVisibilityBud(binding.pinned, isPinned())
        binding.coverView.setCover(customCover,spellCovers)
        binding.tvName.text = collectionName
        // Only counts above 1 take the plural label: 2 → a_items, while 1 and 0 both use a_item.
        val items = if (collectionItemNum > 1) mContext.getString(R.string.a_items)
        else mContext.getString(R.string.a_item)
        // The count is widened to Long before formatting with toBudCommonNumString.
        binding.tvNum.text = "${collectionItemNum.toLong().toBudCommonNumString()} $items"
      }
  }
}
