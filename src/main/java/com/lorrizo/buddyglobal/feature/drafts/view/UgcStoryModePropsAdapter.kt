/*
 * Binds each DIYMapDetail row in the story-mode props list, showing its cover through
 * GlideLoadUtils, its purchase count as formatted by toBudCommonNumString, its name and its
 * creator's name after an "@". The isShowBuyName flag sets the visibility of the like layout on
 * every row.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.widget.ImageView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcStoryModePropsItemBinding

class UgcStoryModePropsAdapter(list: MutableList<DIYMapDetail>) :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>
        (R.layout.ugc_story_mode_props_item,list) {
    var isFirst = true
    var isShowBuyName:Boolean = true

    override fun convert(holder: BaseViewHolder, item:DIYMapDetail?) {
        GlideLoadUtils.getInstance().glideLoad(mContext,item?.mapCover,holder.getView<ImageView>(R.id.ugcStoreItemImage))

        //给每个VM设置数据
        val vhBinding = UgcStoryModePropsItemBinding.bind(holder.getView<View>(R.id.root))
        vhBinding.apply {
            buyNum.text = item?.interactStatus?.purchasesNum?.toBudCommonNumString()
            name.text = item?.mapName
            userName.text = "@" + item?.mapCreator?.userName
            // Read at bind time, so changing isShowBuyName affects rows only after they are bound
            // again.
            ViewUtils.setVisibilityBud(vhBinding.storeItemLikeLayout,isShowBuyName)
        }
    }
}
