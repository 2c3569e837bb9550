/*
 * Binds each DIYMapDetail into a like_list_item row. The row shows the cover image loaded with
 * Glide, the map name, the creator name prefixed with "@" and the purchase count formatted by
 * toBudCommonNumString. A selection icon shows the selected drawable only on the row whose layout
 * position equals selectPosition.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class LikeListAdapter(collectDatas: MutableList<DIYMapDetail>) :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.like_list_item, collectDatas) {
    /**
     * -1 means no row is selected; convert reads this only when a row is bound, so the list must
     * be refreshed after it changes.
     */
    var selectPosition = -1
    override fun convert(helper: BaseViewHolder, item: DIYMapDetail) {
        val position = helper.layoutPosition
        val itemImage = helper.getView<ImageView>(R.id.itemImage)
        val mapName = helper.getView<TextView>(R.id.mapName)
        val userName = helper.getView<TextView>(R.id.userName)
        val selectMapIcon = helper.getView<ImageView>(R.id.selectMapIcon)
        val playNum = helper.getView<TextView>(R.id.playNum)
        if(position==selectPosition){
            selectMapIcon.background=ContextCompat.getDrawable(mContext, R.mipmap.ugc_select_published_map_icon_selected);
        }else{
            selectMapIcon.background=ContextCompat.getDrawable(mContext, R.mipmap.ugc_select_published_map_icon_normal);
        }
        // A missing interactStatus or purchasesNum sets null text, which leaves the count empty.
        playNum.text= item.interactStatus?.purchasesNum?.toBudCommonNumString()


        Glide.with(mContext).load(item.mapCover).into(itemImage)
        mapName.text=item.mapName
        userName.text="@"+item.mapCreator?.userName
        // Taps on itemRoot go to the adapter's child click listener rather than the item click
        // listener.
        helper.addOnClickListener(R.id.itemRoot)

    }
}
