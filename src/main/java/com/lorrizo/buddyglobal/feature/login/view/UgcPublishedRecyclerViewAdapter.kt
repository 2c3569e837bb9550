/*
 * Binds each DIYMapDetail to ugc_published_list_item for the published-maps grid. Type-0 items
 * load their cover through Glide and register the image and name as child click targets for the
 * fragment's listener. Other types show a placeholder and reset every field and click target,
 * because a recycled holder may still carry a type-0 binding.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class UgcPublishedRecyclerViewAdapter(collectDatas: List<DIYMapDetail>) :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.ugc_published_list_item, collectDatas) {
        /**
         * Overwritten with the layout position of whichever holder was bound last.
         */
        var selectPosition = -1
    override fun convert(helper: BaseViewHolder, item: DIYMapDetail) {
        selectPosition = helper.layoutPosition
        val ugcPublishedItemImage = helper.getView<ImageView>(R.id.ugcPublishedItemImage)
        val mapName = helper.getView<TextView>(R.id.mapName)
        val preLoadingSecondView = helper.getView<View>(R.id.preLoadingSecondView)
        val pinned = helper.getView<TextView>(R.id.pinned)
        val playNum = helper.getView<TextView>(R.id.playNum)
        // Only type 0 items get cover, name, pin badge, play count and click targets; other types
        // have those views cleared.
        if(item.type == 0) {
            mapName.visibility = View.VISIBLE
            preLoadingSecondView.visibility = View.GONE
            Glide.with(mContext).load(item.mapCover).into(ugcPublishedItemImage)
            mapName.text = item.mapName
            // A null mapStatus counts as not pinned.
            if(item.mapStatus?.isPin == 1) {
                pinned.visibility = View.VISIBLE
            } else {
                pinned.visibility = View.GONE
            }
            // A null interactStatus or purchasesNum sets the text to null, clearing any count left
            // from recycling.
            playNum.text = item.interactStatus?.purchasesNum?.toBudCommonNumString()
            helper.addOnClickListener(R.id.ugcPublishedItemImage, R.id.mapName)
        } else {
            mapName.visibility = View.GONE
            preLoadingSecondView.visibility = View.VISIBLE
            // Clearing cancels any pending load, so an earlier cover cannot appear on a recycled
            // holder.
            Glide.with(mContext).clear(ugcPublishedItemImage)
            pinned.visibility = View.GONE
            playNum.text = null
            ugcPublishedItemImage.setOnClickListener(null)
            ugcPublishedItemImage.isClickable = false
            mapName.setOnClickListener(null)
            mapName.isClickable = false
        }
    }
}
