/*
 * Binds a list of UserInfo.Pronouns into a horizontal list, putting each pronoun's text into its
 * row. Each row's pronounsLayout is registered as a child click target, so taps reach the
 * adapter's item-child click listener.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

class HorizontalRecyclerViewAdapter(collectDatas: List<UserInfo.Pronouns>) :
    BaseQuickAdapter<UserInfo.Pronouns, BaseViewHolder>(R.layout.pronouns_horizontal_list_item, collectDatas) {

    var selectPosition = -1
    @SuppressLint("SuspiciousIndentation")
    override fun convert(helper: BaseViewHolder, item: UserInfo.Pronouns) {
        val layoutPosition = helper.layoutPosition
           helper.getView<TextView>(R.id.pronounText).text = item.pronoun
        // Without this registration, taps on the row layout would not be sent to the item-child
        // click callback.
        helper.addOnClickListener(R.id.pronounsLayout)
    }
}
