/*
 * Binds each LanguageData row to a title, a description, and a checkmark icon that is visible only
 * on the row whose code matches languageCode. The owner changes languageCode and must call
 * notifyDataSetChanged for the checkmark to move.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.LanguageData

class LanguageListAdapter(languageList: List<LanguageData>) :
    BaseQuickAdapter<LanguageData, BaseViewHolder>(R.layout.language_list_item, languageList) {
    /**
     * The currently selected code. It starts from LanguageUtils, and LanguageActivity overwrites
     * it with the saved language before the data is set.
     */
    var languageCode = LanguageUtils.getLanguageCode()
    override fun convert(helper: BaseViewHolder, languageData: LanguageData) {
        val tvLanguageTitle = helper.getView<TextView>(R.id.tvLanguageTitle)
        val tvLanguageDesc = helper.getView<TextView>(R.id.tvLanguageDesc)
        val languageIcon = helper.getView<ImageView>(R.id.ivLanguageIcon)
        tvLanguageTitle.text = languageData.languageTitle
        tvLanguageDesc.text = languageData.languageDesc
        // INVISIBLE instead of GONE keeps the icon's space, so rows keep the same layout whether
        // or not they are selected.
        languageIcon.visibility = if (languageData.languageCode == languageCode) View.VISIBLE else View.INVISIBLE
    }
}
