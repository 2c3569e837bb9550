/*
 * Binds UgcSellOrder rows into orders_list_item. The view binding is created once per view holder
 * and kept in associatedObject for reuse when the holder is recycled. Rows flagged shoLoading show
 * only the loading layout. Other rows show cover and portrait images, names, purchase time, and
 * price and revenue fields, and register clicks on cslRoot and headImage. Those clicks are passed
 * on to the adapter's item child click listener.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.baseutil.utils.toCommentTime
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.OrdersListItemBinding
import com.lorrizo.buddyglobal.feature.personal.data.UgcSellOrdersResponse

class OrdersListAdapter(ugcSellOrders: MutableList<UgcSellOrdersResponse.UgcSellOrder>) :
    BaseQuickAdapter<UgcSellOrdersResponse.UgcSellOrder, BaseViewHolder>(R.layout.orders_list_item, ugcSellOrders) {

    override fun convert(helper: BaseViewHolder, item: UgcSellOrdersResponse.UgcSellOrder) {
        // Caching the binding avoids calling bind on every convert. The binding is rooted at
        // cslRoot, not at itemView.
        val binding = (if (helper.associatedObject != null){
            helper.associatedObject as OrdersListItemBinding
        } else {
            OrdersListItemBinding.bind(helper.itemView.findViewById(R.id.cslRoot)).apply {
                helper.associatedObject = this
            }
        })
        if (item.shoLoading){
            binding.bestItemLayout.visibility = View.GONE
            binding.loadingLayout.visibility = View.VISIBLE
        }else{
            binding.bestItemLayout.visibility = View.VISIBLE
            binding.loadingLayout.visibility = View.GONE
            item.let { r ->
                Glide.with(mContext).load(r.ugcInfo?.mapCover).into(binding.customImage)
                Glide.with(mContext).load(r.userInfo?.portraitUrl).into(binding.headImage)
                binding.customName.text = r.ugcInfo?.mapName
                binding.userName.text = r.userInfo?.userName
                // A null ugcInfo or price counts as 0, which hides the price group.
                if ((r.ugcInfo?.price ?: 0L) > 0L){
                    binding.bestItemGemNum.visibility = View.VISIBLE
                    binding.bestItemGemIcon.visibility = View.VISIBLE
                    binding.netGemNum.visibility = View.VISIBLE
                    binding.netGemIcon.visibility = View.VISIBLE
                    binding.netRevenueTxt.visibility = View.VISIBLE
                    binding.bestItemGemNum.text = r.ugcInfo?.price?.toBudCommonNumString()
                    binding.netGemNum.text = (r.netRevenue ).toBudCommonNumString()
                }else{
                    // INVISIBLE rather than GONE keeps the hidden views' space, so a free row's
                    // layout matches a paid one.
                    binding.bestItemGemNum.visibility = View.INVISIBLE
                    binding.bestItemGemIcon.visibility = View.INVISIBLE
                    binding.netGemNum.visibility = View.INVISIBLE
                    binding.netGemIcon.visibility = View.INVISIBLE
                    binding.netRevenueTxt.visibility = View.INVISIBLE
                }

                binding.time.text = (r.buyTime ).toCommentTime(mContext)
            }

            // Only real rows register child clicks, so loading placeholders do not send clicks for
            // cslRoot or headImage.
            helper.addOnClickListener(R.id.cslRoot, R.id.headImage)
        }
    }
}
