/*
 * Binds each DIYMapDetail into the ugc_main_item row layout; BaseQuickAdapter calls convert once
 * per bound row. Rows with type 0 show a real map card with cover, map name, creator and purchase
 * count. Any other type turns the row into a placeholder that shows the two pre-loading views
 * instead.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class UgcMainRecyclerViewAdapter(collectDatas: MutableList<DIYMapDetail>) :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.ugc_main_item, collectDatas) {
    override fun convert(helper: BaseViewHolder, item: DIYMapDetail) {
        val ugcMainItemImage = helper.getView<ImageView>(R.id.ugcMainItemImage)
        val mapName = helper.getView<TextView>(R.id.mapName)
        val userName = helper.getView<TextView>(R.id.userName)
        val preLoadingSecondView = helper.getView<View>(R.id.preLoadingSecondView)
        val preLoadingThirdView = helper.getView<View>(R.id.preLoadingThirdView)
        val playNum = helper.getView<TextView>(R.id.playNum)

        // Both branches set the visibility of all four toggled views because rows are reused;
        // leaving one unset would carry the previous item's state into this row.
        if (item.type == 0) {
            mapName.visibility = View.VISIBLE
            userName.visibility = View.VISIBLE
            preLoadingSecondView.visibility = View.GONE
            preLoadingThirdView.visibility = View.GONE

            Glide.with(mContext).load(item.mapCover)
                .into(ugcMainItemImage)
            mapName.text = item.mapName
            // The creator name fills the string_at_someone format resource; if the creator or its
            // name is null, an empty string is used.
            userName.text = String.format(
                mContext.getString(R.string.string_at_someone), item.mapCreator?.userName.orEmpty()
            )

            // If interactStatus or purchasesNum is null, the safe call yields null and the text is
            // cleared.
            playNum.text = item.interactStatus?.purchasesNum?.toBudCommonNumString()

            // Taps on these three child views are sent to the adapter's child-click listener;
            // placeholder rows do not register them.
            helper.addOnClickListener(R.id.ugcMainItemImage, R.id.mapName, R.id.userName)
        } else {
            mapName.visibility = View.GONE
            userName.visibility = View.GONE
            preLoadingSecondView.visibility = View.VISIBLE
            preLoadingThirdView.visibility = View.VISIBLE
        }
    }
}
