/*
 * Binds each DIYMapDetail.PackItem into a proppack_detail_item row: BaseQuickAdapter inflates that
 * layout per holder and calls convert with the item, which loads the cover through GlideLoadUtils
 * and sets the name text.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class PropPackDetailAdapter :
    BaseQuickAdapter<DIYMapDetail.PackItem, BaseViewHolder>(R.layout.proppack_detail_item) {

    override fun convert(helper: BaseViewHolder, item: DIYMapDetail.PackItem) {
        val name = item.name
        val cover = item.cover
        val ivCover = helper.getView<ImageView>(R.id.ivCover)
        val tvName = helper.getView<TextView>(R.id.tvName)

        GlideLoadUtils.getInstance().glideLoad(mContext, cover, ivCover)
        tvName.text = name
    }

}
