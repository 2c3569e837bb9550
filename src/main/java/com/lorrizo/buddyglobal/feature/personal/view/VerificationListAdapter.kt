/*
 * Binds each VerificationListItem to a verification_list_item row. Glide loads iconUrl into the
 * ImageView, and the title and description fill the two TextViews. cslRoot is registered as a
 * clickable child, so taps reach the owning activity's item-child click listener.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.VerificationListItem
import android.widget.ImageView
import android.widget.TextView

class VerificationListAdapter(dataList : MutableList<VerificationListItem>) : BaseQuickAdapter<VerificationListItem, BaseViewHolder>
    (R.layout.verification_list_item, dataList){

    override fun convert(helper: BaseViewHolder, item: VerificationListItem) {
        val icon = helper.getView<ImageView>(R.id.icon)
        val title = helper.getView<TextView>(R.id.title)
        val desc = helper.getView<TextView>(R.id.desc)
        val iconUrl = item.iconUrl
        val titleText = item.title
        val descText = item.desc

        Glide.with(mContext)
            .load(iconUrl)
            .into(icon)
        title.text = titleText
        desc.text = descText

        helper.addOnClickListener(R.id.cslRoot)
    }
}
