/*
 * Binds album group rows and keeps one group marked as chosen. It does this through each item's
 * isSelected flag together with the adapter's selectGroup. Each convert fills in the name, count
 * and cover image, then reconciles the item's flag with selectGroup by groupId. That way, rows
 * rebound after selectGroup changes show the new choice.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.SystemAlbumGroupInfo

class SystemAlbumGroupLandAdapter(albumGroupList: List<SystemAlbumGroupInfo>) :
    BaseQuickAdapter<SystemAlbumGroupInfo, BaseViewHolder>(
        R.layout.system_album_group_land_item,albumGroupList) {
    /**
     * Public so callers can change the chosen group. Rows compare against it by groupId, not by
     * identity.
     */
    var selectGroup: SystemAlbumGroupInfo? = null
    override fun convert(helper: BaseViewHolder, item: SystemAlbumGroupInfo?) {
        val headerImg: ImageView = helper.getView(R.id.ivHeaderImg)
        val groupName: CustomStrokeTextView = helper.getView(R.id.tvAlbumGroupName)
        val groupCount: CustomStrokeTextView = helper.getView(R.id.tvAlbumGroupCount)
        val albumGroupSelected:ImageView = helper.getView(R.id.albumGroupSelected)
        // This first visibility is replaced at the end, after the flag has been reconciled.
        albumGroupSelected.visibility = if(item?.isSelected == true) View.VISIBLE else View.GONE
        groupCount.text = "${item?.count}"
        groupName.text = item?.name
        // The first bound group becomes the selection when none is set
        if (selectGroup == null) {
            item?.isSelected = true
            selectGroup = item
        } else if (selectGroup?.groupId != item?.groupId && item != null && item.isSelected) {
            item.isSelected = false
        } else if (selectGroup?.groupId == item?.groupId && item != null) {
            item.isSelected = true
        }
        albumGroupSelected.visibility = if(item?.isSelected == true) View.VISIBLE else View.GONE
        GlideLoadUtils.getInstance().glideLoad(mContext, item?.headImage, headerImg)
    }


}
