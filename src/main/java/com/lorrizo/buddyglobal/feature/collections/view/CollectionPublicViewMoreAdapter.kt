/*
 * Binds each CollectionData row in the "view more" collection list: cover, title, item count with
 * singular or plural label, and a pinned label. As in the public adapter, the view binding is
 * cached on the holder's associatedObject after the first bind.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ItemCollectionViewMoreBinding
import com.lorrizo.buddyglobal.feature.collections.data.CollectionData

class CollectionPublicViewMoreAdapter : BaseQuickAdapter<CollectionData, BaseViewHolder>(R.layout.item_collection_view_more) {
    override fun convert(helper: BaseViewHolder, collectionData: CollectionData) {
        // The binding is built from the cardView view on first use and cached on the holder, so it
        // is made once per holder.
        val binding = (helper.associatedObject ?: ItemCollectionViewMoreBinding.bind(helper.itemView.findViewById(R.id.cardView)).also { helper.associatedObject = it }) as ItemCollectionViewMoreBinding
        // With a null collection the views are left unchanged; the binding is still created first.
        collectionData.collection?.apply {
            binding.coverView.setCover(customCover,spellCovers)
            binding.tvTitle.text = collectionName
            // Counts above 1 take a_items, so 3 → a_items, while 0 and 1 use a_item.
            binding.tvNum.text = "${collectionItemNum.toLong().toBudCommonNumString()} ${if (collectionItemNum > 1) mContext.getString(R.string.a_items) else mContext.getString(R.string.a_item)}"
            // GONE rather than INVISIBLE, so an unpinned row takes no space for the label.
            binding.tvPinned.visibility = if (isPinned()) View.VISIBLE else View.GONE
        }
    }
}
