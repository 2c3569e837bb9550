/*
 * Binds DIYMapDetail items into history_item rows. Rows whose item has type 0 show the cover
 * through Glide, along with the map name and the creator's name, and register those three views as
 * child click targets. Rows with any other type hide both texts and show two preloading
 * placeholder views instead. The adapter reports taps on those targets through its child click
 * listener.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class UgcHistoryRecyclerViewAdapter(collectDatas: List<DIYMapDetail>) :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.history_item, collectDatas) {
    /**
     * Starts at -1. Each call to convert overwrites it with the layout position of the row that
     * was bound most recently.
     */
    var selectPosition: Int = -1
    override fun convert(helper: BaseViewHolder, item: DIYMapDetail) {
        selectPosition = helper.layoutPosition
        val coverImageView = helper.getView<ImageView>(R.id.ugcMainItemImage)
        val mapNameTv = helper.getView<TextView>(R.id.mapName)
        val userNameTv = helper.getView<TextView>(R.id.userName)
        val preLoadingSecondView = helper.getView<View>(R.id.preLoadingSecondView)
        val preLoadingThirdView = helper.getView<View>(R.id.preLoadingThirdView)
        // Both branches set all four visibilities, because a recycled holder keeps the visibility
        // left over from its previous item.
        if (item.type == 0) {
            mapNameTv.visibility = View.VISIBLE
            userNameTv.visibility = View.VISIBLE
            preLoadingSecondView.visibility = View.GONE
            preLoadingThirdView.visibility = View.GONE
            Glide.with(mContext)
                .load(item.mapCover)
                .into(coverImageView)
            mapNameTv.text = item.mapName
            // Puts an @ in front of the creator's user name.
            userNameTv.text = "@${item.mapCreator?.userName}"
            // Only rows of type 0 register these three views for child clicks.
            helper.addOnClickListener(R.id.ugcMainItemImage, R.id.mapName, R.id.userName)
        } else {
            mapNameTv.visibility = View.GONE
            userNameTv.visibility = View.GONE
            preLoadingSecondView.visibility = View.VISIBLE
            preLoadingThirdView.visibility = View.VISIBLE
        }
    }
}
