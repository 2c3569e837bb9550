/*
 * Shows a preview card for an attached map, with its cover image, name and description. The close
 * icon appears only when a listener is given, and tapping it calls that listener.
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
import com.lorrizo.buddyglobal.feature.feed.data.UgcInfo

class PublishStatusMapLandLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private lateinit var binding: PublishStatusMapLandLayoutBinding

    init {
        val root = View.inflate(context, R.layout.publish_status_map_land_layout, this)
        binding = PublishStatusMapLandLayoutBinding.bind(root)
    }

    fun setPublishStatusData(mapInfo: UgcInfo, listener: (() -> Unit)? = null) {
        // An empty cover skips the Glide load, so the image view keeps whatever it showed before.
        if (mapInfo.ugcCover.isNotEmpty()) {
            Glide.with(context)
                .load(mapInfo.ugcCover)
                .into(binding.ivPublishStatusImage)
        }
        binding.tvPublishStatusTitle.text = mapInfo.ugcName
        binding.tvPublishStatusDesc.text = mapInfo.ugcDesc
        binding.ivClose.visibility = if (listener != null) View.VISIBLE else View.GONE
        binding.ivClose.setOnCustomClickListener {
            listener?.invoke()
        }
    }
}
