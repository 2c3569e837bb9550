/*
 * Binds each DIYMapDetail into one grid cell. Items of type 0 show the cover, the name, a pin
 * badge and the like count, and they register the image and name for child clicks, which the
 * fragment turns into detail navigation. Any other type hides the name and shows a placeholder
 * view instead.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class UgcPublishedPropsRecyclerViewAdapter(collectDatas: List<DIYMapDetail>) :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(
        R.layout.ugc_publish_props_list_item,
        collectDatas
    ) {

    /**
     * Overwritten with each cell's layout position as it is bound, so it holds the most recently
     * bound position, or -1 before the first bind.
     */
    var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: DIYMapDetail) {
        selectPosition = helper.layoutPosition
        val binding = helper.getView<ImageView>(R.id.ugcPublishedPropItemImage)
        val propName = helper.getView<TextView>(R.id.propName)
        val preLoadingPropSecondView = helper.getView<View>(R.id.preLoadingPropSecondView)
        val pinned = helper.getView<TextView>(R.id.pinned)
        val buyNum = helper.getView<TextView>(R.id.buyNum)
        val buyLayout = helper.getView<View>(R.id.propStoreItemLikeLayout)

        if (item.type == 0) {
            propName.visibility = View.VISIBLE
            preLoadingPropSecondView.visibility = View.GONE
            Glide.with(mContext)
                .load(item.mapCover)
                .into(binding)
            propName.text = item.mapName

            // The badge shows only when isPin is exactly 1; a missing mapStatus counts as 0.
            if ((item.mapStatus?.isPin ?: 0) == 1) {
                pinned.visibility = View.VISIBLE
            } else {
                pinned.visibility = View.GONE
            }

            // Like count formatted by toBudCommonNumString; a null interactStatus or likes sets
            // the text to null.
            buyNum.text = item.interactStatus?.likes?.toBudCommonNumString()

            // Clicks are registered only while binding type-0 cells.
            helper.addOnClickListener(R.id.ugcPublishedPropItemImage, R.id.propName)
        } else {
            propName.visibility = View.GONE
            preLoadingPropSecondView.visibility = View.VISIBLE
        }
        // The like layout is made visible for every cell, whatever its type.
        ViewUtils.setVisibilityBud(buyLayout, true)
    }
}
