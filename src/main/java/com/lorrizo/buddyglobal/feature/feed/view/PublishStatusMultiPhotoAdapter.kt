/*
 * Binds each PhotoInfo to one grid cell: the cover loads into the main image view, the close icon
 * shows only while deletion is allowed, and an optional background image loads into a separate
 * view. Clicks on the cover and close views are registered on every bind so the host layout's
 * child-click listener receives them.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class PublishStatusMultiPhotoAdapter(photoInfos: MutableList<PhotoInfo>) :
    BaseQuickAdapter<PhotoInfo, BaseViewHolder>(
        R.layout.publish_status_multi_photo_adapter_item,
        photoInfos
    ) {

    /**
     * This is read on each bind, so a change only appears on cells bound afterwards. The layout
     * sets it before passing in new data.
     */
    var canDelete = false

    override fun convert(helper: BaseViewHolder, photoInfo: PhotoInfo) {
        val ivMultiPhotoItem = helper.getView<ImageView>(R.id.ivMultiPhotoItem)
        val ivMultiPhotoItemClose = helper.getView<ImageView>(R.id.ivMultiPhotoItemClose)
        val ivPreloadBg = helper.getView<ImageView>(R.id.ivPreloadBg)
        if (photoInfo.photoCover.isNotEmpty()) {
            ivMultiPhotoItem.visibility = View.VISIBLE
            Glide.with(mContext).load(photoInfo.photoCover)
                .placeholder(R.drawable.for_you_image_bg)
                .into(ivMultiPhotoItem)
        } else {
            // INVISIBLE rather than GONE keeps the view's space, so an item with an empty cover
            // still fills its grid slot.
            ivMultiPhotoItem.visibility = View.INVISIBLE
        }
        ivMultiPhotoItemClose.visibility = if (canDelete) View.VISIBLE else View.INVISIBLE
        helper.addOnClickListener(R.id.ivMultiPhotoItem, R.id.ivMultiPhotoItemClose)
        val backgroundImage = photoInfo.background?.image ?: ""
        if (backgroundImage.isNotEmpty()) {
            Glide.with(mContext).load(backgroundImage)
                .placeholder(R.drawable.for_you_image_bg)
                .into(ivPreloadBg)
        }
    }

}
