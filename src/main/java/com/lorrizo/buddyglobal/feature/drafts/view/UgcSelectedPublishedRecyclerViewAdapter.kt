/*
 * Lists maps as rows showing a cover image loaded with Glide, the map name and a selection icon.
 * The row whose layout position equals selectPosition shows the selected icon, and every other row
 * shows the normal one. Taps on the cover or the name are reported through the adapter's
 * child-click callback, so the owner decides what a tap selects.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class UgcSelectedPublishedRecyclerViewAdapter(collectDatas : MutableList<DIYMapDetail>) :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>
        (R.layout.ugc_selected_published_list_item,collectDatas){
    /**
     * -1 matches no row, so nothing starts highlighted. A new value shows up only when rows are
     * bound again, because convert reads it only during binding.
     */
    var selectPosition: Int = -1

    override fun convert(helper: BaseViewHolder, item: DIYMapDetail) {
        // Compared against selectPosition, so both must count positions the same way.
        var position = helper.layoutPosition
        helper.apply {
            val ugcSelectedPublishedItemImage = getView<ImageView>(R.id.ugcSelectedPublishedItemImage)
            val mapName = getView<TextView>(R.id.mapName)
            val ugcSelectPublishedMapIcon = getView<ImageView>(R.id.ugcSelectPublishedMapIcon)
            if (position == selectPosition) {
                //选中效果
                ugcSelectPublishedMapIcon.background = ContextCompat.getDrawable(mContext,R.mipmap.ugc_select_published_map_icon_selected)
            } else {
                //正常效果
                ugcSelectPublishedMapIcon.background = ContextCompat.getDrawable(mContext,R.mipmap.ugc_select_published_map_icon_normal)
            }
            mapName.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(item.mapCover)
                .into(ugcSelectedPublishedItemImage)
            mapName.text = item.mapName
            // Registers these two views for the adapter's child-click listener on every bind.
            addOnClickListener(R.id.ugcSelectedPublishedItemImage, R.id.mapName)
        }
    }
}
