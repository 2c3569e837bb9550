/*
 * Binds each VipLandData to the vip_templates_item layout: Glide loads its icon, and the new badge
 * shows only when isNew is set.
 */
package com.lorrizo.buddyglobal.feature.vip.view

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.vip.data.VipLandData

class VipTemplatesAdapter (dataList: MutableList<VipLandData>) :
    BaseQuickAdapter<VipLandData, BaseViewHolder>(R.layout.vip_templates_item, dataList) {

    override fun convert(helper: BaseViewHolder, item: VipLandData) {
        val templatesIcon = helper.getView<ImageView>(R.id.templatesIcon)
        val newIcon = helper.getView<ImageView>(R.id.newIcon)
        Glide.with(mContext).load(item.icon).into(templatesIcon)
        // Rows are recycled, so both branches set visibility explicitly; otherwise a reused row
        // could keep a stale badge.
        newIcon.visibility = if (item.isNew) View.VISIBLE else View.GONE
    }

}
