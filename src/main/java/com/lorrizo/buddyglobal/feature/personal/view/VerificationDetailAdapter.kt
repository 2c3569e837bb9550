/*
 * Binds one verification condition per row, showing its text and an icon that reflects whether the
 * condition is met. Only status 1 counts as met, and any other status shows the unmet icon.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.ConditionItem

class VerificationDetailAdapter(dataList: List<ConditionItem>) :
    BaseQuickAdapter<ConditionItem, BaseViewHolder>(R.layout.verification_detail_item, dataList) {
    override fun convert(helper: BaseViewHolder, item: ConditionItem) {
        val conditionText = helper.getView<TextView>(R.id.conditionText)
        val conditionIcon = helper.getView<ImageView>(R.id.conditionIcon)

        conditionText.text = item.conditionText
        // 设置图标
        conditionIcon.setImageResource(
            if (item.status == 1) {
                R.mipmap.condition_icon_true
            } else {
                R.mipmap.condition_icon_false
            }
        )
    }
}
