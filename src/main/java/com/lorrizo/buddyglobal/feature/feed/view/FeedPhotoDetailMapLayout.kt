/*
 * A ConstraintLayout that inflates its own layout and fills one image with two texts in one of
 * three ways: UgcInfo cover, name and user name; a fixed style-check icon with the texts hidden;
 * or a PhotoInfo cover with downtown and kingdom names. Each fill method sets only some
 * visibilities, so what shows depends on which method ran last.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.FeedPhotoDetailMapLayoutBinding
import com.lorrizo.buddyglobal.feature.feed.data.UgcInfo
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class FeedPhotoDetailMapLayout: ConstraintLayout {
    constructor(context: Context) : super(context) {
        // Inflating with this as root attaches the layout to this view before it is bound.
        binding = FeedPhotoDetailMapLayoutBinding.bind(View.inflate(context, R.layout.feed_photo_detail_map_layout, this))
    }

    /**
     * Inflates the layout and binds its views, as the one-argument constructor does.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
        binding = FeedPhotoDetailMapLayoutBinding.bind(View.inflate(context, R.layout.feed_photo_detail_map_layout, this))
    }

    /**
     * Assigned by both constructors, so it is set before any method can run.
     */
    private lateinit var binding: FeedPhotoDetailMapLayoutBinding
    fun setMapInfo(ugcInfo: UgcInfo) {
        // The style-check marker is hidden here, and only setStyleCheck shows it.
        binding.styleCheck.visibility = View.INVISIBLE
        val thumbnail: String = ugcInfo.ugcCover
        if (thumbnail.isNotEmpty()) {
            binding.rivFeedPhotoDetailMap.visibility = View.VISIBLE
            val builder =
                Glide
                    .with(context)
                    .load(thumbnail)
            builder
                .into(binding.rivFeedPhotoDetailMap)
        } else {
            // An empty cover starts no load, so an image set earlier stays on the view while it is
            // invisible.
            binding.rivFeedPhotoDetailMap.visibility = View.INVISIBLE
        }

        // A null name shows as empty text, and so does a null userInfo or userName below.
        val title: String = ugcInfo.ugcName?:""
        binding.tvFeedPhotoDetailTitle.visibility = View.VISIBLE
        binding.tvFeedPhotoDetailTitle.text = title

        binding.tvFeedPhotoDetailDesc.visibility = View.VISIBLE
        binding.tvFeedPhotoDetailDesc.text = ugcInfo.userInfo?.userName?:""
    }

    fun setStyleCheck() {
        binding.styleCheck.visibility = View.VISIBLE
        binding.tvFeedPhotoDetailTitle.visibility = View.INVISIBLE
        binding.tvFeedPhotoDetailDesc.visibility = View.INVISIBLE

        // Glide loads the mipmap resource by id into the same image view that the covers use.
        val builder =
            Glide
                .with(context)
                .load(R.mipmap.style_check_icon)
        builder
            .into(binding.rivFeedPhotoDetailMap)

    }
    fun setDowntownInfo(photoInfo: PhotoInfo) {
        // The texts' visibility is left unchanged, so after setStyleCheck they stay invisible. The
        // image's visibility is not set either.
        binding.tvFeedPhotoDetailTitle.text = photoInfo.background?.downtownName?:""
        binding.tvFeedPhotoDetailDesc.text = photoInfo.background?.kingdomName?:""

        val builder =
            Glide
                .with(context)
                .load(photoInfo.photoCover)
        builder
            .into(binding.rivFeedPhotoDetailMap)
    }
}
