/*
 * Binds each DIYMapDetail to a grid item showing the map name, creator name, cover image and
 * purchase count, and registers the cover image for click and long-click so the host's item-child
 * listeners receive those events. Empty or null fields are skipped rather than cleared, so a
 * recycled view can keep text or an image from the item it showed before.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class GlobalSearchMapAdapter(ugcMapInfoDatas: List<DIYMapDetail>) :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.global_search_map_list_item, ugcMapInfoDatas) {
    override fun convert(helper: BaseViewHolder, ugcMapInfoData: DIYMapDetail) {
        val imageView = helper.getView<ImageView>(R.id.ugcMainItemImage)
        val playNum = helper.getView<TextView>(R.id.playNum)
        val mapName = helper.getView<TextView>(R.id.mapName)
        val userName = helper.getView<TextView>(R.id.userName)
        val name = ugcMapInfoData.mapName
        if (name.isNotEmpty()) {
            mapName.text = name
        }
        val mapCreatorInfo: DIYMapDetail.MapCreator? = ugcMapInfoData.mapCreator
        mapCreatorInfo?.userName?.let {
            if (it.isNotEmpty()) {
                // The pl_username resource serves as a format pattern, with the creator name as
                // its argument.
                userName.text = String.format(userName.context.getString(R.string.pl_username), it)
            }
        }
        val url = ugcMapInfoData.mapCover
        if (url.isNotEmpty()) {
            Glide.with(mContext).load(url).into(imageView)
        }
        ugcMapInfoData.interactStatus?.apply {
            // Runs only when interactStatus is present, and shows purchasesNum formatted by
            // toBudCommonNumString.
            playNum.text = purchasesNum.toBudCommonNumString()
        }
        helper.addOnClickListener(R.id.ugcMainItemImage)
        helper.addOnLongClickListener(R.id.ugcMainItemImage)
    }
}
