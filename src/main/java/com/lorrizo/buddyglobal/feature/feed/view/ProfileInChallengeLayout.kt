/*
 * Fills a profile card in a challenge post from a UserProfileInfo. Both constructors inflate the
 * same layout into this view and bind it once, so setPublishStatusData can run repeatedly on the
 * held binding. Images load through Glide only for non-empty URLs, and the uid check at the end
 * can switch the card to its lost-image state.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ProfileInChallengePostLayoutBinding
import com.lorrizo.buddyglobal.feature.feed.data.UserProfileInfo

class ProfileInChallengeLayout : ConstraintLayout {
    private val binding: ProfileInChallengePostLayoutBinding

    constructor(context: Context) : super(context) {
        binding = ProfileInChallengePostLayoutBinding.bind(
            View.inflate(
                context, R.layout.profile_in_challenge_post_layout, this
            )
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ProfileInChallengePostLayoutBinding.bind(
            View.inflate(
                context, R.layout.profile_in_challenge_post_layout, this
            )
        )
    }

    fun setPublishStatusData(info: UserProfileInfo) {
        // A null userInfo or null banner becomes an empty string, so the cover load below is
        // skipped in both cases.
        val ivCover = info.userInfo?.banner ?: ""

        val userAvatarUrl = info.userInfo?.portraitUrl
        val certImageUrl = info.userInfo?.certIconUrl

        // The lost-image view is hidden only here; with an empty banner its visibility and the
        // background's current image are left as they were.
        if (ivCover.isNotEmpty()) {
            Glide.with(context)
                .load(ivCover)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(50)))
                .into(binding.ivBackground)
            binding.ivImageLost.visibility = View.GONE
        }

        if (!userAvatarUrl.isNullOrEmpty()) {
            Glide.with(context)
                .load(userAvatarUrl)
                .into(binding.ivHeadImage)
        }

        // Unlike the avatar, the badge's visibility is set on both paths, so a missing URL hides
        // it.
        if (!certImageUrl.isNullOrEmpty()) {
            binding.ivCertIcon.visibility = View.VISIBLE
            Glide.with(context)
                .load(certImageUrl)
                .into(binding.ivCertIcon)
        } else {
            binding.ivCertIcon.visibility = View.GONE
        }

        binding.tvUserNickName.text = info.userInfo?.userNick
        binding.tvUserName.text = info.userInfo?.userName

        // When relation is null the let yields null, and setting null text clears the count.
        binding.likes.text = info.relation?.let { it.likes.toBudCommonNumString() }
        binding.subscribes.text = info.relation?.let { it.subscribers.toBudCommonNumString() }
        binding.transactions.text = info.relation?.let { it.transactions.toBudCommonNumString() }

        val uid = info.userInfo?.uid

        // Only a present but empty uid marks the profile as lost
        if (uid == null || uid.isNotEmpty()) {
            return
        }

        // Example: a uid of "" reaches here, showing the lost image and hiding the background even
        // if a banner was loaded above.
        binding.ivImageLost.visibility = View.VISIBLE
        binding.ivBackground.visibility = View.GONE
    }

}
