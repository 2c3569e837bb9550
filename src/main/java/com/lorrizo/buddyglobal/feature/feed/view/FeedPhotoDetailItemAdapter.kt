/*
 * Shows each PhotoInfo page of a banner as a zoomable photo. Photos with size above 5000*1024 are
 * downloaded to a file by Glide and shown in a SubsamplingScaleImageView; smaller ones load
 * straight into a PhotoView. Pinch-zoom factors from every PhotoView are multiplied into one
 * shared currentScale, and the Callback is told whether that product has fallen to 1 or below.
 * Every bound PhotoView is kept so resetScalePhotoView can reset them all. createViewHolder must
 * run before bindData loads anything, and bindData must run before getPhotoScale, which reads the
 * lateinit view fields.
 */
package com.lorrizo.buddyglobal.feature.feed.view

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
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import java.io.File

class FeedPhotoDetailItemAdapter :BaseBannerAdapter<PhotoInfo>() {

    companion object {
        /**
         * Zoom bounds applied to each PhotoView; MIN_SCALE is also the value a reset returns to.
         */
        const val MAX_SCALE = 5F
        const val MIN_SCALE = 1F
    }

    interface Callback {
        fun showDownTownBanner(isShow: Boolean)
    }

    private var context: Context? = null
    private var callback: FeedPhotoDetailItemAdapter.Callback? = null
    /**
     * Product of all scale factors reported since the last reset, shared by every page rather than
     * kept per view.
     */
    private var currentScale = 1.0f
    /**
     * Each distinct PhotoView that has been bound, so that resetScalePhotoView can reach pages
     * that are off screen.
     */
    private val photoViews: MutableList<PhotoView> = mutableListOf()

    fun setScaleCallBack(callback: FeedPhotoDetailItemAdapter.Callback) {
        this.callback = callback
    }

    /**
     * Reassigned on every bind, so these hold the views of the most recently bound page.
     */
    lateinit var ivAvatarDetail: PhotoView
    lateinit var ivAvatarDetailLarge: SubsamplingScaleImageView

    override fun bindData (holder: BaseViewHolder<PhotoInfo>, photoInfo: PhotoInfo, position: Int, pageSize: Int) {
        ivAvatarDetail = holder.findViewById<PhotoView>(R.id.ivAvatarDetail)
        ivAvatarDetailLarge = holder.findViewById<SubsamplingScaleImageView>(R.id.ivAvatarDetailLarge)
        ivAvatarDetail.maximumScale = MAX_SCALE
        ivAvatarDetail.minimumScale = MIN_SCALE

        // Example: factors 1.5 then 0.5 give 1.5 and then 0.75, so the callback gets false and
        // then true.
        ivAvatarDetail.setOnScaleChangeListener { scaleFactor, _, _ ->
            currentScale *= scaleFactor
            if (currentScale > 1) {
                callback?.showDownTownBanner(false)
            } else {
                callback?.showDownTownBanner(true)
            }
        }

        // Recycled holders bind the same view again, and this check keeps it from being listed
        // twice.
        if (!photoViews.contains(ivAvatarDetail)) {
            photoViews.add(ivAvatarDetail)
        }

        val urlModel: String = photoInfo.photoCoverFull
        val thumbnailUrl: String = photoInfo.photoCover

        if (urlModel.isNotEmpty()) {
            ivAvatarDetail.visibility = View.VISIBLE

            // context stays null until createViewHolder runs; while it is null nothing is loaded,
            // although the PhotoView has already been made visible.
            context?.apply {
                if (photoInfo.size > 5000*1024) {
                    ivAvatarDetailLarge.visibility = View.VISIBLE
                    // Local copies make the download callback write to this page's views, even if
                    // later binds have reassigned the fields by then.
                    val largeView = ivAvatarDetailLarge
                    val photoView = ivAvatarDetail
                    Glide
                        .with(this)
                        .load(urlModel)
                        .downloadOnly(object : SimpleTarget<File?>() {
                            override fun onResourceReady(
                                resource: File,
                                transition: Transition<in File?>?,
                            ) {
                                largeView.orientation =
                                    SubsamplingScaleImageView.ORIENTATION_USE_EXIF
                                largeView.setImage(
                                    ImageSource.uri(
                                        Uri.fromFile(resource),
                                    ),
                                )
                                // The PhotoView is hidden only after the large view has its image.
                                photoView.visibility = View.INVISIBLE
                            }
                        })
                } else {
                    ivAvatarDetail.visibility = View.VISIBLE
                    Glide
                        .with(this)
                        .load(urlModel)
                        .thumbnail(
                            Glide
                                .with(this)
                                .load(thumbnailUrl),
                        ).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(ivAvatarDetail)
                    // Hides a large view that a recycled holder may still show from an earlier
                    // large photo.
                    ivAvatarDetailLarge.visibility = View.INVISIBLE
                }
            }
        } else {
            // An empty full URL hides both views and starts no load.
            ivAvatarDetail.visibility = View.GONE
            ivAvatarDetailLarge.visibility = View.GONE
        }
    }

    fun resetScalePhotoView() {
        if (photoViews.isNotEmpty()) {
            for (photoView in photoViews) {
                photoView.setScale(MIN_SCALE)
            }
        }
        currentScale = MIN_SCALE
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.feed_photo_detail_adapter_item
    }

    /**
     * If both views are visible, the large view's scale wins. Example: a view scale of 1 returns
     * currentScale instead, while a scale of 2.5 is returned as is.
     */
    fun getPhotoScale():Float {
        var scale = MIN_SCALE
        if (ivAvatarDetail.visibility == View.VISIBLE) {
            scale = ivAvatarDetail.scale
        }
        if (ivAvatarDetailLarge.visibility == View.VISIBLE) {
            scale = ivAvatarDetailLarge.scale
        }
        return if (scale <= 1) currentScale else scale
    }

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<PhotoInfo> {
        // Keeps the parent's context for the Glide calls in bindData.
        this.context = parent.context

        return super.createViewHolder(parent, itemView, viewType)
    }

}
