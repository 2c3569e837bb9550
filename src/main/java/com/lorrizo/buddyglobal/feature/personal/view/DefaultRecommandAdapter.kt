/*
 * Binds DIYMapDetail items to the item_empty_recommand_adpter row for a BaseQuickAdapter list.
 * convert runs for each bound row and fills in the cover image, play count, map name and creator
 * line from the item.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class DefaultRecommandAdapter : BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(
    R.layout.item_empty_recommand_adpter
) {

    override fun convert(helper: BaseViewHolder, item: DIYMapDetail) {
        val ivMapCover: ImageView = helper.getView(R.id.ivMapCover)
        val tvPlayNum: TextView = helper.getView(R.id.tvPlayNum)
        val tvMapName: TextView = helper.getView(R.id.tvMapName)
        val tvUserName: TextView = helper.getView(R.id.tvUserName)
        val mapCover = item.mapCover
        // An empty cover makes the image INVISIBLE rather than GONE, so the row keeps its space
        // and the layout does not shift.
        if (mapCover.isNotEmpty()) {
            ivMapCover.visibility = View.VISIBLE
            Glide.with(mContext).load(mapCover).into(ivMapCover)
        } else {
            ivMapCover.visibility = View.INVISIBLE
        }
        // A missing interactStatus or purchasesNum gives null, which clears the play count text.
        tvPlayNum.text = item.interactStatus?.purchasesNum?.toBudCommonNumString()
        val name = item.mapName
        tvMapName.text = name
        val userName = item.mapCreator?.userName ?: ""
        // The creator line is written only when a user name exists, using the string_at_someone
        // format resource.
        if (userName.isNotEmpty()) {
            tvUserName.text =
                String.format(mContext.getString(R.string.string_at_someone), userName)
        }
    }

}
