/*
 * Binds photo and video items into the pages of a banner. A VideoInfo page shows only the video
 * player group. A PhotoInfo page shows a zoomable PhotoView for files up to a size threshold, and
 * a subsampling view for larger ones, which decodes from a file that Glide downloads. The context
 * captured in createViewHolder drives every Glide call, so images load only after a holder has
 * been created. The large view's tag records which item the page shows, so a late download can
 * tell whether the page still shows the same item.
 */
package com.lorrizo.buddyglobal.feature.video.view

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.chrisbanes.photoview.PhotoView
import com.lorrizo.baseutil.utils.dp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import java.io.File

class MediaSelectBigDetailItemAdapter : BaseBannerAdapter<MediaInfo>() {
    /**
     * Null until the first holder is created; while it is null, initPhotoInfo loads no images.
     */
    private var context: Context? = null

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<MediaInfo> {
        context = parent.context
        return super.createViewHolder(parent, itemView, viewType)
    }

    override fun bindData(
        holder: BaseViewHolder<MediaInfo>,
        mediaInfo: MediaInfo,
        position: Int,
        pageSize: Int
    ) {
        val vpViewGroup: VideoPlayerViewGroup = holder.findViewById(R.id.vpViewGroup)
        val ivAvatarDetail: PhotoView = holder.findViewById(R.id.ivAvatarDetail)
        val ivAvatarDetailLarge: SubsamplingScaleImageView = holder.findViewById(R.id.ivAvatarDetailLarge)
        // The download callback compares this tag by identity, so a recycled page ignores a file
        // fetched for an earlier item.
        ivAvatarDetailLarge.tag = mediaInfo
        // There is no else branch, so other MediaInfo subtypes leave the views as they were.
        when (mediaInfo) {
            is PhotoInfo -> {
                vpViewGroup.visibility = View.GONE
                initPhotoInfo(mediaInfo, ivAvatarDetail, ivAvatarDetailLarge)
                // Items with downtown info are shifted up by 65dp; other photos go back to their
                // laid-out place.
                if (mediaInfo.photoDowntownInfo != null) {
                    ivAvatarDetail.y = -65.dp.toFloat()
                    ivAvatarDetailLarge.y = -65.dp.toFloat()
                } else {
                    ivAvatarDetail.translationY = 0f
                    ivAvatarDetailLarge.translationY = 0f
                }
            }

            is VideoInfo -> {
                // The video branch hides both image views, so a reused photo page shows only the
                // player.
                vpViewGroup.visibility = View.VISIBLE
                ivAvatarDetail.visibility = View.GONE
                ivAvatarDetailLarge.visibility = View.GONE
                vpViewGroup.initVideoInfo(mediaInfo)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.media_select_big_detail_item_adapter
    }

    /**
     * Calls the player library's global release, so it is not limited to this adapter's pages.
     */
    fun releaseAllVideos() {
        GSYVideoManager.releaseAllVideos()
    }

    private fun initPhotoInfo(
        data: PhotoInfo,
        ivAvatarDetail: PhotoView,
        ivAvatarDetailLarge: SubsamplingScaleImageView
    ) {
        ivAvatarDetail.visibility = View.VISIBLE
        ivAvatarDetailLarge.visibility = View.VISIBLE
        // Zoom is limited to 1x to 5x and reset to 1x, so a reused PhotoView does not keep the
        // previous item's zoom.
        ivAvatarDetail.setMaximumScale(MAX_SCALE)
        ivAvatarDetail.setMinimumScale(MIN_SCALE)
        ivAvatarDetail.setScale(MIN_SCALE)
        val coverFull = data.photoCoverFull
        val cover = data.photoCover
        if (coverFull.isNotEmpty()) {
            ivAvatarDetail.visibility = View.VISIBLE
            val context = this.context
            if (context != null) {
                // Large images are shown through the subsampling view instead of the PhotoView
                if (data.size <= 500 * 1024 * 10L) {
                    ivAvatarDetail.visibility = View.VISIBLE
                    // The smaller cover loads as a thumbnail while the full cover loads at its
                    // original dimensions.
                    Glide
                        .with(context)
                        .load(coverFull)
                        .thumbnail(Glide.with(context).load(cover))
                        .override(Target.SIZE_ORIGINAL)
                        .into(ivAvatarDetail)
                    // INVISIBLE rather than GONE, so the large view keeps its layout space.
                    ivAvatarDetailLarge.visibility = View.INVISIBLE
                } else {
                    ivAvatarDetailLarge.visibility = View.VISIBLE
                    // downloadOnly yields a file instead of a bitmap; the subsampling view then
                    // decodes that file itself.
                    Glide
                        .with(context)
                        .load(coverFull)
                        .downloadOnly(object : SimpleTarget<File>(){
                            override fun onResourceReady(
                                resource: File,
                                transition: Transition<in File>?
                            ) {
                                if (ivAvatarDetailLarge.tag !== data) return
                                // The rotation comes from the image's EXIF data.
                                ivAvatarDetailLarge.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
                                ivAvatarDetailLarge.setImage(ImageSource.uri(Uri.fromFile(resource)))
                                ivAvatarDetail.visibility = View.INVISIBLE
                            }

                        })
                }
            }
        } else {
            // Without a full cover URL, both image views are hidden, even if a small cover exists.
            ivAvatarDetail.visibility = View.GONE
            ivAvatarDetailLarge.visibility = View.GONE
        }
    }

    companion object {
        const val MAX_SCALE = 5f
        const val MIN_SCALE = 1f
    }
}
