/*
 * Binds photo thumbnails for a grid in which at most one cell is marked as chosen. The owner sets
 * selectPosition and refreshes the adapter. convert then compares each cell's layout position with
 * that value and draws the chosen or unchosen icon and overlay. Taps on the thumbnail or the
 * select icon reach the adapter's item-child click listener.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class SelectStatusPhotoLandAdapter(dataList: MutableList<PhotoInfo>) :
    BaseQuickAdapter<PhotoInfo, BaseViewHolder>(
        R.layout.select_status_photo_land_item, dataList
    ) {

    /**
     * -1 means nothing is selected; for example, with 2 only the third cell shows ic_choose_s and
     * the overlay.
     */
    var selectPosition = -1

    override fun convert(helper: BaseViewHolder, photoInfo: PhotoInfo) {
        val ivClockIn: ImageView = helper.getView(R.id.ivClockIn)
        val ivSelectPhotoSelect: ImageView = helper.getView(R.id.ivSelectPhotoSelect)
        val vSelectPhotoSelect: View = helper.getView(R.id.vSelectPhotoSelect)
        val ivFavorite: View = helper.getView(R.id.ivFavorite)

        val imageUrl: String =  photoInfo.photoCoverFull
        // An empty cover URL skips the Glide request.
        if (imageUrl.isNotEmpty()) {
            Glide.with(mContext).load(imageUrl).into(ivClockIn)
        }
        ivFavorite.visibility = if (photoInfo.isFavorite)View.VISIBLE else View.GONE

        // Registered on each bind, so both views report child clicks for whichever item the holder
        // shows.
        helper.addOnClickListener(R.id.ivClockIn, R.id.ivSelectPhotoSelect)
        if (selectPosition == helper.layoutPosition && selectPosition != -1) {
            ivSelectPhotoSelect.setImageResource(R.mipmap.ic_choose_s)
            vSelectPhotoSelect.visibility = View.VISIBLE
        } else {
            ivSelectPhotoSelect.setImageResource(R.mipmap.videos_choose_n)
            vSelectPhotoSelect.visibility = View.GONE
        }
    }

}
