/*
 * Shows each UserInfo.Pronouns as a row with its pronoun text and a divider line. The line is
 * hidden when the row's layoutPosition is 0 and shown otherwise, and it is set both ways because
 * recycled rows keep their old visibility. pronounsRoot is registered as a clickable child so taps
 * reach the owner's item-child listener.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

class VerticalRecyclerViewAdapter(collectDatas: MutableList<UserInfo.Pronouns>) :BaseQuickAdapter<UserInfo.Pronouns, BaseViewHolder>
    (R.layout.pronouns_vertical_list_item, collectDatas){
    var selectPosition : Int = -1

    override fun convert(helper: BaseViewHolder, item: UserInfo.Pronouns) {
        val position = helper.layoutPosition
        val pronounText = helper.getView<TextView>(R.id.pronounText)
        val line = helper.getView<View>(R.id.line)
        pronounText.text = item.pronoun
        if(position == 0) {
            line.visibility = View.GONE
        }else {
            line.visibility = View.VISIBLE
        }
        helper.addOnClickListener(R.id.pronounsRoot)
    }
}
