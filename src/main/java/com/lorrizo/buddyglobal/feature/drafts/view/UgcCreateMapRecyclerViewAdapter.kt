/*
 * Binds map templates to rows of create_list_item the same way as the clothes adapter, but loads
 * mapCoverFull and mapCover directly with Glide. A row shows the chosen icon only when its layout
 * position equals selectPosition. Whoever changes selectPosition must therefore rebind the rows
 * before the icons update.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.props.data.UgcGetMapTempLateResponse.MapTemplate

class UgcCreateMapRecyclerViewAdapter (collectDatas: List<MapTemplate>) :
    BaseQuickAdapter<MapTemplate, BaseViewHolder>(R.layout.create_list_item, collectDatas){
    /**
     * Starts at -1, which matches no row.
     */
    var selectPosition: Int = -1
    override fun convert(helper: BaseViewHolder, item: MapTemplate) {

        val layoutPosition = helper.layoutPosition
        val ugcCreateTemplateImage = helper.getView<ImageView>(R.id.ugcCreateTemplateImage)
        val ugcCreateTemplateImageFull = helper.getView<ImageView>(R.id.ugcCreateTemplateImageFull)
        val selectIcon = helper.getView<ImageView>(R.id.selectIcon)
        val templateName = helper.getView<TextView>(R.id.templateName)

        Glide.with(mContext).load(item.mapCoverFull)
            .into(ugcCreateTemplateImageFull)
        Glide.with(mContext).load(item.mapCover)
            .into(ugcCreateTemplateImage)
        templateName.text = item.mapName
        // With selectPosition 0, for example, only the first row is marked and every other row
        // falls to the unselected icon.
        val drawableResource = if (selectPosition == layoutPosition) {
            R.mipmap.ic_choose_prop_template
        } else {
            R.mipmap.ic_unselected_template
        }
        selectIcon.background = ContextCompat.getDrawable(mContext, drawableResource)

        // Row clicks reach the owner through the item child click listener.
        helper.addOnClickListener(R.id.ugcCreateItemRoot)
    }
}
