/*
 * Shows topic collections through the shared collections adapter, with no view model. After the
 * base binding, it rewrites the amount text as item count plus owner name and hides the private
 * and pinned badges.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.collections.data.CollectionData

class TopicCollectionListAdapter : CollectionsRecyclerViewAdapter(null) {

    override fun convert(helper: BaseViewHolder, item: CollectionData?) {
        super.convert(helper, item)
        val binding = getBinding(helper)
        // With a null item or collection the amount text stays as the base binding set it; a
        // missing owner name is formatted as an empty string, and a count of 1 or less uses the
        // singular word.
        item?.collection?.let {
            val amount = it.collectionItemNum
            val itemText = if (amount > 1) {
                mContext.getString(R.string.a_items)
            } else {
                mContext.getString(R.string.a_item)
            }
            val itemInfo = String.format("%d %s", amount, itemText)
            var collectionOwner = ""
            it.collectionOwner?.userName?.let { name ->
                collectionOwner = name
            }
            val text = mContext.getString(R.string.a_something_by_someone)
            binding.tvAmount.text = String.format(text, itemInfo, collectionOwner)
        }

        binding.tvPrivate.visibility = View.GONE
        binding.tvPinned.visibility = View.GONE
    }

}
