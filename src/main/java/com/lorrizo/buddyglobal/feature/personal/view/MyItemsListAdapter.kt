/*
 * Binds each row of the user's published sell items. A row is either a loading placeholder, when
 * shoLoading is set, or the item card with cover, name, status label and revenue fields. The
 * revenue fields read free when the price is missing or zero. Sales and gem figures are filled
 * with the updating-soon string rather than numbers. As in the games adapter, the view binding is
 * cached on each holder.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.MyItemsListItemBinding
import com.lorrizo.buddyglobal.feature.personal.data.UgcSellPublishItemsResponse

class MyItemsListAdapter(ugcSellPublishItems: MutableList<UgcSellPublishItemsResponse.UgcSellPublishItem>) :
    BaseQuickAdapter<UgcSellPublishItemsResponse.UgcSellPublishItem, BaseViewHolder>(
        R.layout.my_items_list_item,
        ugcSellPublishItems,
    ) {

    override fun convert(helper: BaseViewHolder, ugcSellPublishItem: UgcSellPublishItemsResponse.UgcSellPublishItem) {
        val binding: MyItemsListItemBinding = if (helper.associatedObject != null) {
            helper.associatedObject as MyItemsListItemBinding
        } else {
            val bin = MyItemsListItemBinding.bind(helper.itemView.findViewById(R.id.cslRoot))
            helper.setAssociatedObject(bin)
            bin
        }
        val showLoading = ugcSellPublishItem.shoLoading
        if (!showLoading) {
            binding.bestItemLayout.visibility = View.VISIBLE
            binding.loadingLayout.visibility = View.GONE

            Glide.with(mContext).load(ugcSellPublishItem.mapInfo?.mapCover).into(binding.customImage)
            binding.customName.text = ugcSellPublishItem.mapInfo?.mapName
            binding.buyNum.visibility = View.VISIBLE
            binding.buyNum.text = mContext.getString(R.string.updating_soon)

            // A null mapInfo or null price counts as 0L and takes the free branch. For example, a
            // price of 0 hides both gem icons, both gem numbers and the net revenue text, leaving
            // only the free label.
            val price = ugcSellPublishItem.mapInfo?.price ?: 0L
            if (price == 0.toLong()) {
                binding.revenueTxt.text = mContext.getString(R.string.a_free)
                binding.revenueTxt.visibility = View.VISIBLE
                binding.bestItemGemIcon.visibility = View.GONE
                binding.bestItemGemNum.visibility = View.GONE
                binding.netGemIcon.visibility = View.GONE
                binding.netGemNum.visibility = View.GONE
                binding.netRevenueTxt.visibility = View.GONE
            } else {
                // Paid items show both the gross and the net gem rows, and every gem number shows
                // the updating-soon string.
                binding.revenueTxt.visibility = View.VISIBLE
                binding.netGemIcon.visibility = View.VISIBLE
                binding.netGemNum.visibility = View.VISIBLE
                binding.netRevenueTxt.visibility = View.VISIBLE

                binding.bestItemGemIcon.visibility = View.VISIBLE
                binding.bestItemGemNum.visibility = View.VISIBLE
                binding.revenueTxt.text = mContext.getString(R.string.gross_revenue)
                binding.bestItemGemNum.text = mContext.getString(R.string.updating_soon)
                binding.netGemNum.text = mContext.getString(R.string.updating_soon)
            }

            // A null mapInfo gives null rather than 1 here, so such items are labelled active.
            if (ugcSellPublishItem.mapInfo?.isDelete == 1) {
                binding.activeTxt.text = mContext.getString(R.string.a_deleted)
                binding.activeTxt.setTextColor(Color.parseColor("#FF3450"))
            } else {
                binding.activeTxt.text = mContext.getString(R.string.active)
                binding.activeTxt.setTextColor(Color.parseColor("#279A3C"))
            }

            // The card, buy icon and buy count are all registered as child-click targets; their
            // listener is set by whoever creates this adapter.
            helper.addOnClickListener(R.id.cslRoot, R.id.buyIcon, R.id.buyNum)
        } else {
            // Placeholder rows hide the whole card and show only the loading layout.
            binding.bestItemLayout.visibility = View.GONE
            binding.loadingLayout.visibility = View.VISIBLE
        }
    }
}
