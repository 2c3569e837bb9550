/*
 * Binds each DIYMapDetail to a my_experiences_list_item row with its cover image, name, creator
 * handle, pinned badge, play count and select icon. selectPosition, set from outside, decides
 * which row shows the selected icon. The icon only changes when rows are rebound. Taps on itemRoot
 * are reported as child clicks.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class MyExperiencesListAdatper (collectDatas: List<DIYMapDetail>) :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.my_experiences_list_item, collectDatas) {


    /**
     * -1 means no row is selected, since layout positions start at 0.
     */
    var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: DIYMapDetail) {
        val position = helper.layoutPosition
        val itemImage = helper.getView<ImageView>(R.id.itemImage)
        val mapName  = helper.getView<TextView>(R.id.mapName)
        val userName   = helper.getView<TextView>(R.id.userName)
        val selectMapIcon   = helper.getView<ImageView>(R.id.selectMapIcon)
        val pinned   = helper.getView<TextView>(R.id.pinned)
        val playNum   = helper.getView<TextView>(R.id.playNum)
        // Only the row whose layout position equals selectPosition gets the selected drawable.
        // Every other row is reset to normal, which matters because views are reused.
        if(position == selectPosition){
            selectMapIcon.background = (ContextCompat.getDrawable(mContext,R.mipmap.ugc_select_published_map_icon_selected))
        }else{
            selectMapIcon.background = (ContextCompat.getDrawable(mContext,R.mipmap.ugc_select_published_map_icon_normal))
        }
        Glide.with(mContext)
            .load(item.mapCover)
            .into(itemImage)
        mapName.text = item.mapName
        userName.text = "@${item.mapCreator?.userName}"

        // Only isPin equal to 1 shows the badge; a null mapStatus or any other value hides it.
        if( item.mapStatus?.isPin == 1){
            pinned.visibility = View.VISIBLE
        }else{
            pinned.visibility = View.GONE
        }
        playNum.text = item.interactStatus?.purchasesNum?.toBudCommonNumString()

        helper.run {
            // Registers itemRoot for child clicks, which BaseQuickAdapter routes to its item-child
            // click listener.
            addOnClickListener(R.id.itemRoot)
        }
    }

}
