/*
 * Binds each map record into a landscape history grid item: cover image, map name, the creator's
 * name prefixed with @, and a selected or unselected icon. The owner writes selectPosition and
 * then rebinds. convert compares each holder's layout position with it, so only the matching row
 * gets the selected icon. Taps on the item root go to the base adapter's child-click listener and
 * are not handled here.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class UgcHistoryRecyclerViewLandAdapter(collectDatas: MutableList<DIYMapDetail>) : BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(
    R.layout.history_item_land,collectDatas) {

    /**
     * -1 means nothing is selected. It matches no layout position, so every row shows the
     * unselected icon until the owner stores a tapped position.
     */
    var selectPosition: Int = -1

    override fun convert(helper: BaseViewHolder, item: DIYMapDetail) {
        //获取当前条目的位置
        val clickPosition = helper.layoutPosition
        val imageview: ImageView = helper.getView(R.id.ugcMainItemImage)
        val mapName: TextView = helper.getView(R.id.mapName)
        val userName:TextView = helper.getView(R.id.userName)

        mapName.visibility = View.VISIBLE
        userName.visibility = View.VISIBLE
        //加载地图封面
        Glide.with(mContext).load(item.mapCover).into(imageview)

        //地图名称
        mapName.text = item.mapName
        //地图作者名称
        userName.text = "@"+item.mapCreator?.userName
        val selectIcon:ImageView = helper.getView(R.id.selectIcon)

        //选中状态图标
        if(clickPosition == selectPosition){
            selectIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_select_template)
        }else{
            selectIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_unselected_template)
        }

        helper.addOnClickListener(R.id.unityHistoryMapLandRoot)
    }
}
