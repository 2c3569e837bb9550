/*
 * Card view showing a downtown map's image, name and description with an optional close icon. Both
 * constructors inflate the same layout into this view and bind it, so binding is set before
 * setPublishStatusData fills the image and texts.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.PublishStatusMapLandLayoutBinding
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo

class PublishStatusDowntownLandLayout : ConstraintLayout {

    private val binding: PublishStatusMapLandLayoutBinding

    constructor(context: Context) : super(context) {
        binding = PublishStatusMapLandLayoutBinding.bind(
            inflate(context, R.layout.publish_status_map_land_layout, this)
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = PublishStatusMapLandLayoutBinding.bind(
            inflate(context, R.layout.publish_status_map_land_layout, this)
        )
    }

    /**
     * 设置官方地图
     *
     * @param mapInfo
     */
    fun setPublishStatusData(mapInfo: DowntownInfo, listener: (() -> Unit)? = null) {
        // Prefix "maps/a_" yields "maps/a_feed.png"; an empty prefix switches to downtownCover
        // instead.
        var imageUrl = "${mapInfo.downtownPngPrefix}feed.png"
        if (mapInfo.downtownPngPrefix.isEmpty()) {
            imageUrl = mapInfo.downtownCover
        }
        // When both prefix and cover are empty, Glide is not called and the image view keeps its
        // previous content.
        if (imageUrl.isNotEmpty()) {
            Glide.with(context).load(imageUrl).into(binding.ivPublishStatusImage)
        }

        binding.tvPublishStatusTitle.text = mapInfo.downtownName
        binding.tvPublishStatusDesc.text = mapInfo.downtownDesc

        // The icon is hidden when no listener is given, and a null listener makes the click
        // handler below do nothing.
        binding.ivClose.visibility = when (listener) {
            null -> View.GONE
            else -> View.VISIBLE
        }
        binding.ivClose.setOnCustomClickListener {
            listener?.invoke()
        }
    }
}
