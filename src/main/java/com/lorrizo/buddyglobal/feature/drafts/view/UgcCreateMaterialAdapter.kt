/*
 * Renders a list of strings where every row looks the same: a fixed material image, the a_material
 * label and the selected-style icon. The string item itself is not read, so the number of entries
 * only sets how many identical rows appear.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R

class UgcCreateMaterialAdapter(dataList: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.create_material_list_item, dataList){

    var  selectPosition: Int = -1
    override fun convert(helper: BaseViewHolder, item: String) {

        val ugcCreateTemplateImage = helper.getView<ImageView>(R.id.ugcCreateTemplateImage)
        val selectIcon = helper.getView<ImageView>(R.id.selectIcon)
        val  empty = helper.getView<TextView>(R.id.empty)

        // Loads a bundled drawable rather than a URL, so the image is the same in every row.
        GlideLoadUtils.getInstance().glideLoad(mContext,R.drawable.ic_material_template, ugcCreateTemplateImage)
        empty.text =mContext.getString(R.string.a_material)

        selectIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_select_template)

        // Row root clicks are reported through the item child click listener.
        helper.addOnClickListener(R.id.ugcCreateItemRoot)
    }

}
