/*
 * Binds one creation card in a dark store grid: cover image, name, creator username, like count
 * and a buy area. Each field is written only when its data is present and non-empty; otherwise the
 * view keeps whatever it already shows. Taps and long presses on the cover go to the adapter's
 * child click and long-click listeners.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class MaterialStoreDarkAdapter (ugcMapInfoDatas: MutableList<DIYMapDetail>) :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.material_store_dark_item,ugcMapInfoDatas) {
    override fun convert(helper: BaseViewHolder, ugcMapInfoData: DIYMapDetail) {
        val ivUgcRecommandItemItem = helper.getView<RoundedImageView>(R.id.ivUgcRecommandItemItem)
        val tvUgcRecommandItemItemLikeNum = helper.getView<TextView>(R.id.tvUgcRecommandItemItemLikeNum)
        val tvUgcRecommandItemItemName = helper.getView<TextView>(R.id.tvUgcRecommandItemItemName)
        val tvUgcRecommandItemName = helper.getView<TextView>(R.id.tvUgcRecommandItemName)
        val buyLayout = helper.getView<View>(R.id.buyLayout)
        ugcMapInfoData.mapName.let { name ->
            if (name.isNotEmpty()) {
                tvUgcRecommandItemItemName.text = name
            }
        }
        ugcMapInfoData.mapCreator?.userName?.let { name ->
            if (!name.isNullOrEmpty()) {
                // The creator name is placed into the pl_username format string.
                val string =
                    String.format(tvUgcRecommandItemName.context.getString(R.string.pl_username), name)
                tvUgcRecommandItemName.text = string
            }
        }
        ugcMapInfoData.mapCover.let { cover ->
            if (cover.isNotEmpty()) {
                mContext.let {
                    Glide.with(it).load(cover)
                        .into(ivUgcRecommandItemItem)
                }
            }
        }
        // Likes are shown only when interactStatus exists, and they are formatted by
        // toBudCommonNumString.
        ugcMapInfoData.interactStatus?.let {
            tvUgcRecommandItemItemLikeNum.text =
                toBudCommonNumString(it.likes)

        }
        // The buy area is switched to visible for every card, whatever its data.
        ViewUtils.setVisibilityBud(buyLayout, true)

        // Both the click and the long click are registered on the cover image only.
        helper.addOnClickListener(R.id.ivUgcRecommandItemItem)
        helper.addOnLongClickListener(R.id.ivUgcRecommandItemItem)
    }
}
