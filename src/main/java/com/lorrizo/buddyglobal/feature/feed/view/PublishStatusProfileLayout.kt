/*
 * Fills a profile card from a ProfileCardViewDataBean. The background, avatar and certificate icon
 * load with Glide only when their URLs are non-empty, and the nickname, user name and three
 * formatted counts are written as text. A close icon appears only when a callback is passed. An
 * empty toUid hides the background and shows the lost-image view instead.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.databinding.PublishStatusProfileLayoutBinding
import com.lorrizo.buddyglobal.feature.feed.data.ProfileCardViewDataBean
import com.lorrizo.buddyglobal.R

class PublishStatusProfileLayout : ConstraintLayout {

    /**
     * Holds the listener from the latest call; its presence decides whether the close icon is
     * visible.
     */
    private var callback: PublishStatusProfileCallback? = null
    private lateinit var binding: PublishStatusProfileLayoutBinding

    constructor(context: Context) : super(context) {
        binding = PublishStatusProfileLayoutBinding.bind(
            View.inflate(context, R.layout.publish_status_profile_layout, this)
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = PublishStatusProfileLayoutBinding.bind(
            View.inflate(context, R.layout.publish_status_profile_layout, this)
        )
    }

    fun setPublishStatusData(
        profileCardViewDataBean: ProfileCardViewDataBean,
        listener: PublishStatusProfileCallback?
    ) {
        val backgroundUrl = profileCardViewDataBean.mapCoverUrl
        val avatarUrl = profileCardViewDataBean.avatarPngUrl
        val certIconUrl = profileCardViewDataBean.certIconUrl
        // An empty URL skips the load and leaves whatever the view already shows. The background
        // is drawn with 50 px rounded corners.
        if (backgroundUrl.isNotEmpty()) {
            Glide.with(context).load(backgroundUrl).apply(
                RequestOptions.bitmapTransform(RoundedCorners(50))
            ).into(binding.ivBackground)
        }
        if (avatarUrl.isNotEmpty()) {
            Glide.with(context).load(avatarUrl).into(binding.ivHeadImage)
        }
        // Unlike the other two images, the certificate icon is set to GONE when its URL is empty,
        // which removes it from the layout.
        if (certIconUrl.isNotEmpty()) {
            binding.ivCertIcon.visibility = VISIBLE
            Glide.with(context).load(certIconUrl).into(binding.ivCertIcon)
        } else {
            binding.ivCertIcon.visibility = GONE
        }
        binding.tvUserNickName.text = profileCardViewDataBean.nickName
        binding.tvUserName.text = profileCardViewDataBean.userName
        binding.likes.text = profileCardViewDataBean.likes.toBudCommonNumString()
        binding.subscribes.text = profileCardViewDataBean.followers.toBudCommonNumString()
        binding.transactions.text = profileCardViewDataBean.transactions.toBudCommonNumString()
        callback = listener
        binding.ivClose.visibility = (if (callback != null) VISIBLE else GONE)
        // Each call replaces the click handler with one that calls the listener passed in. With
        // null, the click does nothing, and the icon is hidden anyway.
        binding.ivClose.setOnCustomClickListener {
            listener?.onClose()
        }
        if (profileCardViewDataBean.toUid.isEmpty()){
            binding.ivImageLost.visibility = VISIBLE
            binding.ivBackground.visibility = GONE
        }
    }
    /**
     * The host implements this to react when the card's close icon is tapped.
     */
    interface PublishStatusProfileCallback {
        fun onClose()
    }
}
