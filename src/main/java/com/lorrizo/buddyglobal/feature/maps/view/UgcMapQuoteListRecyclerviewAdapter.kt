/*
 * Binds each DIYMapDetail to a list cell that shows only its cover image, loaded with Glide. It
 * registers the cell root for child clicks so taps reach the adapter's item-child-click listener.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class UgcMapQuoteListRecyclerviewAdapter(mapInfos: List<DIYMapDetail>) :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.ugc_map_quote_list, mapInfos) {
    override fun convert(helper: BaseViewHolder, mapInfo: DIYMapDetail) {
        val imageView = helper.getView<ImageView>(R.id.mapQuoteItem)
        // An empty cover skips loading and clears any previous item's image from a recycled
        // holder.
        if (mapInfo.mapCover.isNotEmpty()) {
            Glide.with(mContext).load(mapInfo.mapCover).into(imageView)
        } else {
            Glide.with(mContext).clear(imageView)
            imageView.setImageDrawable(null)
        }
        // Taps on mapQuoteRoot go to the listener set through the adapter's child-click API, not
        // the item-click one.
        helper.addOnClickListener(R.id.mapQuoteRoot)
    }

}
