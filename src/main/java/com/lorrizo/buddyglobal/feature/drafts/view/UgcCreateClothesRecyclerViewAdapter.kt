/*
 * Binds each clothes template to a grid row: two cover images loaded through GlideLoadUtils, the
 * name, and a select icon. The fragment owns selectPosition. After changing it on a click, the
 * fragment rebinds all rows so the icon follows the choice.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.props.data.UgcGetMapTempLateResponse.MapTemplate

class UgcCreateClothesRecyclerViewAdapter(collectDatas: List<MapTemplate>) :
    BaseQuickAdapter<MapTemplate, BaseViewHolder>(R.layout.create_clothes_list_item, collectDatas){
    /**
     * -1 matches no row, so nothing shows as selected until a position is set.
     */
    var selectPosition: Int = -1
    override fun convert(helper: BaseViewHolder, item: MapTemplate) {

        val layoutPosition = helper.layoutPosition
        val ugcCreateTemplateImage = helper.getView<ImageView>(R.id.ugcCreateTemplateImage)
        val ugcCreateTemplateImageFull = helper.getView<ImageView>(R.id.ugcCreateTemplateImageFull)
        val selectIcon = helper.getView<ImageView>(R.id.selectIcon)
        val templateName = helper.getView<TextView>(R.id.templateName)

        GlideLoadUtils.getInstance().glideLoad(mContext,item.mapCoverFull, ugcCreateTemplateImageFull)
        GlideLoadUtils.getInstance().glideLoad(mContext,item.mapCover, ugcCreateTemplateImage)
        templateName.text = item.mapName
        // Compares with the holder's layout position. With selectPosition 2, for example, only the
        // third row gets the chosen icon and every other row gets the unselected one.
        val drawableResource = if (selectPosition == layoutPosition) {
            R.mipmap.ic_choose_prop_template
        } else {
            R.mipmap.ic_unselected_template
        }
        selectIcon.background = ContextCompat.getDrawable(mContext, drawableResource)

        // Registers the row root for child clicks, which the fragment's
        // setOnItemChildClickListener receives.
        helper.addOnClickListener(R.id.ugcCreateItemRoot)
    }

}
