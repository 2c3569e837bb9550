/*
 * Binds each MenuItem to a profile_edit_item row, showing its name plus either its value or, when
 * the value is null or empty, its description in the value's place.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.text.TextUtils
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R

class ProfileMenuAdapter(mList: List<MenuItem>) :
    BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.profile_edit_item, mList) {
    override fun convert(
        helper: BaseViewHolder,
        item: MenuItem?
    ) {
        // A null item leaves the row's views unchanged.
        item?.let {
            val tvName = helper.getView<TextView>(R.id.tvName)
            val tvDesc = helper.getView<TextView>(R.id.tvDesc)
            val tvValue = helper.getView<TextView>(R.id.tv_value)
            tvName.text = it.name
            tvDesc.text = it.desc
            tvValue.text = it.value
            // The two views swap: a null or "" value hides tv_value and shows tvDesc, and any text
            // does the reverse.
            tvValue.isGone = TextUtils.isEmpty(it.value)
            tvDesc.isVisible = TextUtils.isEmpty(it.value)
        }
    }
}
