/*
 * Shows one user's profile card on the post detail screen. The first entry of a profile list is
 * copied into a ProfileCardViewDataBean, with empty strings or zero where fields are missing.
 * Cover, avatar and certification images are then loaded with Glide, and names and counts are
 * written into the binding. Finally the buttons are chosen: for the local user only a disabled
 * "me" button appears. For anyone else, follow and friend buttons are set up with the uid and
 * relation state, and the friend button opens a chat.
 */
package com.lorrizo.buddyglobal.feature.feed.view.widgit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudStringUtil
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.FeedProfileInFeedListLayoutBinding
import com.lorrizo.buddyglobal.feature.feed.data.ProfileCardViewDataBean
import com.lorrizo.buddyglobal.feature.feed.data.UserProfileInfo
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailActivity

/**
 * @Description: 动态详情页中动态列表卡片
 */
class FeedDetailProfileLayout : ConstraintLayout {

    /**
     * Assigned in both constructors, so it is ready as soon as the view exists.
     */
    lateinit var binding: FeedProfileInFeedListLayoutBinding


    /**
     * Passing this as the root attaches the inflated layout directly to this view, and the binding
     * is made from that result.
     */
    constructor(context: Context) : super(context) {
        binding = FeedProfileInFeedListLayoutBinding.bind(
            inflate(
                context,
                R.layout.feed_profile_in_post_detail_layout,
                this
            )
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = FeedProfileInFeedListLayoutBinding.bind(
            inflate(
                context,
                R.layout.feed_profile_in_post_detail_layout,
                this
            )
        )
    }

    /**
     * Only the first element is read. An empty list makes the [0] access throw
     * IndexOutOfBoundsException.
     */
    fun setPublishStatusData(statusProfileInfo: MutableList<UserProfileInfo>) {

        statusProfileInfo[0].let {
            val profileInfo = ProfileCardViewDataBean().apply {
                // toString on a nullable value yields the text "null" when the uid is missing.
                // That string is then compared with the local uid below.
                toUid = it.userInfo?.uid.toString()
                mapCoverUrl = it.userInfo?.banner ?: ""
                avatarPngUrl = it.userInfo?.portraitUrl ?: ""
                nickName = it.userInfo?.userNick ?: ""
                userName = it.userInfo?.userName ?: ""
                certIconUrl = it.userInfo?.certIconUrl.toString()
                // Missing relation data shows as 0 for every count.
                likes = it.relation?.likes ?: 0
                followers = it.relation?.subscribers ?: 0
                transactions = it.relation?.transactions ?: 0
                subscribed = it.relation?.subscribed ?: 0
                friendship = it.relation?.friendship ?: 0
            }

            val mapCoverUrl = profileInfo.mapCoverUrl
            val avatarPngUrl = profileInfo.avatarPngUrl
            val certIconUrl = profileInfo.certIconUrl
            // An empty URL skips the load, so the view keeps whatever image it had before. The
            // corner radius of 50 is in pixels.
            if (mapCoverUrl.isNotEmpty()) {
                Glide.with(context)
                    .load(mapCoverUrl)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(50)))
                    .into(binding.ivBackground)
            }

            if (avatarPngUrl.isNotEmpty()) {
                Glide.with(context)
                    .load(avatarPngUrl)
                    .into(binding.ivHeadImage)
            }

            // Visibility is set in both branches, so a reused view does not keep an icon from
            // earlier data.
            if (certIconUrl.isNotEmpty()) {
                binding.ivCertIcon.visibility = View.VISIBLE
                Glide.with(context)
                    .load(certIconUrl)
                    .into(binding.ivCertIcon)
            } else {
                binding.ivCertIcon.visibility = View.GONE
            }

            binding.tvUserNickName.text = profileInfo.nickName
            binding.tvUserName.text = profileInfo.userName

            binding.likes.text = profileInfo.likes.toBudCommonNumString()
            binding.subscribes.text = profileInfo.followers.toBudCommonNumString()
            binding.transactions.text = profileInfo.transactions.toBudCommonNumString()

            updateSubscribedView(
                profileInfo,
                binding
            )
        }
    }

    private fun updateSubscribedView(
        profileInfo: ProfileCardViewDataBean,
        binding: FeedProfileInFeedListLayoutBinding
    ) {
        // Both sides are compared as strings. A match means the card shows the signed-in user's
        // own profile.
        if (MMKVUtils.getCustomLocalUid() == profileInfo.toUid) {
            binding.followBtn.visibility = View.GONE
            binding.friendBtn.visibility = View.GONE
            binding.meBtn.visibility = View.VISIBLE
            binding.meBtn.setCustomText(BudStringUtil.getString(R.string.me))
            binding.meBtn.setBtnIsEnable(false)

            // The empty listener replaces any earlier one, so taps on the "me" button do nothing.
            binding.meBtn.setOnCustomClickListener {

            }
            // Returning early skips setting up the follow and friend buttons, which stay hidden.
            return
        } else {
            binding.meBtn.visibility = View.GONE
            binding.followBtn.visibility = View.VISIBLE
            binding.friendBtn.visibility = View.VISIBLE
            // Clears loading and disabled state that an earlier own-profile binding may have left
            // on the "me" button.
            binding.meBtn.hideLoading()
            binding.meBtn.isEnabled = true
        }
        // The follow button receives the target uid, the subscribed state and a fixed "notDefine"
        // string.
        binding.followBtn.init(profileInfo.toUid, profileInfo.subscribed, "notDefine")

        // The friend button receives the friendship state. Its callback opens a chat with this
        // user's uid, user name and certification icon URL.
        binding.friendBtn.init(profileInfo.toUid, profileInfo.friendship, callback = {
            ChatDetailActivity.launch(
                context,
                profileInfo.toUid,
                profileInfo.userName,
                profileInfo.certIconUrl
            )
        })
    }
}
