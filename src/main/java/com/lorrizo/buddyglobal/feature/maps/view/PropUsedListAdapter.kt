/*
 * Binds each DIYMapDetail to a prop_used_item cell and loads its mapCover into the mapQuoteItem
 * image with Glide.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class PropUsedListAdapter (ugcMapInfoDatas: MutableList<DIYMapDetail>): BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(
    R.layout.prop_used_item,
    ugcMapInfoDatas) {
    override fun convert(helper: BaseViewHolder, ugcMapInfoData: DIYMapDetail) {
        val mIvCover = helper.getView<ImageView>(R.id.mapQuoteItem)
        // Empty covers skip loading and clear any image a recycled view kept from an earlier item.
        ugcMapInfoData.mapCover.takeIf { it.isNotEmpty() }?.let {
            Glide.with(mContext).load(it).into(mIvCover)

        } ?: Glide.with(mContext).clear(mIvCover)
        // Registering this id routes taps to the item-child click listener, which PropUsedFragment
        // matches against R.id.mapQuoteItem before calling toDetail.
        helper.addOnClickListener(R.id.mapQuoteItem)
    }

}
