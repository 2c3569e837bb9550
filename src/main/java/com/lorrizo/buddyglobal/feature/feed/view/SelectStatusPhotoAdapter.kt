/*
 * Binds each PhotoInfo to a grid cell: it loads the cover with Glide and marks whether the photo
 * is in selectPhotoInfos. Membership is matched by photoId, and the photo's position in that list
 * gives the 1-based number drawn on the cell. The owning screen edits selectPhotoInfos and then
 * refreshes the adapter, because the list raises no change notifications of its own.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class SelectStatusPhotoAdapter(ugcMapInfoData: MutableList<PhotoInfo>) :
    BaseQuickAdapter<PhotoInfo, BaseViewHolder>(
        R.layout.select_status_photo_adapter, ugcMapInfoData
    ) {
    /**
     * Ordered picks. Their order drives the numbers shown in convert, and the list can be replaced
     * wholesale from outside.
     */
    var selectPhotoInfos = mutableListOf<PhotoInfo>()
    private var type = 0

    /**
     * Adds only while fewer than MAX_SELECTED_PHOTO are held. A further add is dropped without any
     * signal to the caller.
     */
    fun addSelectPhotoInfos(photoInfo: PhotoInfo) {
        if (selectPhotoInfos.size < MAX_SELECTED_PHOTO) {
            selectPhotoInfos.add(photoInfo)
        }
    }

    /**
     * A type of 1 makes selected cells show a check icon instead of a number.
     */
    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, photoInfo: PhotoInfo) {
        val ivClockIn = helper.getView<ImageView>(R.id.ivClockIn)
        val ivSelectPhotoSelect = helper.getView<ImageView>(R.id.ivSelectPhotoSelect)
        val vSelectPhotoSelect = helper.getView<View>(R.id.vSelectPhotoSelect)
        val tvSelectPhotoNUm = helper.getView<CustomStrokeTextView>(R.id.tvSelectPhotoNum)
        val vSelectPhotoUnselect = helper.getView<View>(R.id.vSelectPhotoUnselect)
        val cover = photoInfo.photoCover
        if (cover.isNotEmpty()) {
            ivClockIn.visibility = View.VISIBLE
            Glide.with(mContext).load(cover).into(ivClockIn)
        } else {
            // INVISIBLE keeps the image's layout space, so empty cells keep the grid's size.
            ivClockIn.visibility = View.INVISIBLE
        }
        var indexInSelected = -1
        // Only these two ids are registered for the activity's child-click listener.
        helper.addOnClickListener(R.id.ivClockIn, R.id.clPhotoSelect)
        selectPhotoInfos.forEachIndexed { index, photoInfo2 ->
            if (indexInSelected < 0 && photoInfo2.photoId == photoInfo.photoId) {
                indexInSelected = index
            }
        }
        if (indexInSelected >= 0) {
            vSelectPhotoUnselect.visibility = View.INVISIBLE
            tvSelectPhotoNUm.visibility = if (type == 1) View.INVISIBLE else View.VISIBLE
            ivSelectPhotoSelect.setImageResource(if (type == 1) R.mipmap.select_right else R.drawable.select_photo_num_bg)
            // Example: a photo third in selectPhotoInfos has indexInSelected 2 and shows 3.
            tvSelectPhotoNUm.text = (indexInSelected + 1).toString()
            vSelectPhotoSelect.visibility = View.VISIBLE
        } else {
            // Unselected items get an overlay once the selection limit is reached
            vSelectPhotoUnselect.visibility =
                if (selectPhotoInfos.size < MAX_SELECTED_PHOTO) View.INVISIBLE else View.VISIBLE
            ivSelectPhotoSelect.setImageResource(R.mipmap.videos_choose_n)
            tvSelectPhotoNUm.visibility = View.INVISIBLE
            vSelectPhotoSelect.visibility = View.INVISIBLE
        }
    }

    companion object {
        const val MAX_SELECTED_PHOTO = 9
    }
}
