/*
 * Binds each VipLandData to a vip_land_item row. It loads the icon with Glide, sets the name and
 * shows the "new" badge only for flagged items. Row taps are handled by the owning activity
 * through setOnItemClickListener.
 */
package com.lorrizo.buddyglobal.feature.vip.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.vip.data.VipLandData

class VipCenterAdapter(dataList: MutableList<VipLandData>) :
    BaseQuickAdapter<VipLandData, BaseViewHolder>(R.layout.vip_land_item, dataList) {

    override fun convert(helper: BaseViewHolder, item: VipLandData) {
        val icon = helper.getView<ImageView>(R.id.vipLandIcon)
        val name = helper.getView<TextView>(R.id.vipLandName)
        val newIcon = helper.getView<ImageView>(R.id.newIcon)

        Glide.with(mContext).load(item.icon).into(icon)
        name.text = item.name
        // The badge is set both ways because a recycled row keeps the previous item's visibility.
        newIcon.visibility = if (item.isNew) View.VISIBLE else View.GONE
    }
}
