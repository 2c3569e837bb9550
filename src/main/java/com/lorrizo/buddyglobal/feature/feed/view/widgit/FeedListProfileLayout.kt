/*
 * A ConstraintLayout that shows a profile card built from the first entry of a UserProfileInfo
 * list. setPublishStatusData copies the nested userInfo and relation fields into a
 * ProfileCardViewDataBean, using empty strings and zeros when they are missing. It then loads the
 * images with Glide and writes the text and counts. Finally it passes the bean to
 * updateSubscribedView. That helper compares the card's uid with the locally stored uid and shows
 * either the "me" button or the follow and friend buttons.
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
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.FeedProfileInFeedListLayoutBinding
import com.lorrizo.buddyglobal.feature.feed.data.ProfileCardViewDataBean
import com.lorrizo.buddyglobal.feature.feed.data.UserProfileInfo
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailActivity

class FeedListProfileLayout : ConstraintLayout {

    /**
     * Both constructors assign this binding: inflate attaches the layout to this view as root, and
     * bind wraps that inflated view.
     */
    lateinit var binding: FeedProfileInFeedListLayoutBinding

    constructor(context: Context) : super(context) {
        binding = FeedProfileInFeedListLayoutBinding.bind(
            inflate(context, R.layout.feed_profile_in_feed_list_layout, this)
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FeedProfileInFeedListLayoutBinding.bind(
            inflate(context, R.layout.feed_profile_in_feed_list_layout, this)
        )
    }

    fun setPublishStatusData(statusProfileInfo: List<UserProfileInfo>) {
        // Only index 0 is read, so an empty list throws IndexOutOfBoundsException before any view
        // changes.
        val statusProfileInfo0 = statusProfileInfo[0]
        val profileInfoBean = ProfileCardViewDataBean()
        // A missing userInfo or uid gives "", which later switches the card to the lost-image
        // placeholder and is the value compared against the local uid.
        profileInfoBean.toUid = statusProfileInfo0.userInfo?.uid?.toString() ?: ""
        profileInfoBean.mapCoverUrl = statusProfileInfo0.userInfo?.banner ?: ""
        profileInfoBean.avatarPngUrl = statusProfileInfo0.userInfo?.portraitUrl ?: ""
        profileInfoBean.nickName = statusProfileInfo0.userInfo?.userNick ?: ""
        profileInfoBean.userName = statusProfileInfo0.userInfo?.userName ?: ""
        profileInfoBean.certIconUrl = statusProfileInfo0.userInfo?.certIconUrl?.toString() ?: ""
        profileInfoBean.likes = statusProfileInfo0.relation?.likes ?: 0
        profileInfoBean.followers = statusProfileInfo0.relation?.subscribers ?: 0
        profileInfoBean.transactions = statusProfileInfo0.relation?.transactions ?: 0
        profileInfoBean.subscribed = statusProfileInfo0.relation?.subscribed ?: 0
        profileInfoBean.friendship = statusProfileInfo0.relation?.friendship ?: 0

        val mapCoverUrl = profileInfoBean.mapCoverUrl
        val avatarPngUrl = profileInfoBean.avatarPngUrl
        val certIconUrl = profileInfoBean.certIconUrl
        // The cover gets corners rounded with radius 50 and hides the placeholder. When the URL is
        // empty, neither view's visibility is changed here, so it keeps whatever state it had
        // before.
        if (mapCoverUrl.isNotEmpty()) {
            Glide.with(context).load(mapCoverUrl).apply(
                RequestOptions.bitmapTransform(RoundedCorners(50))
            ).into(binding.ivBackground)
            binding.ivImageLost.visibility = View.GONE
        }
        if (avatarPngUrl.isNotEmpty()) {
            Glide.with(context).load(avatarPngUrl).into(binding.ivHeadImage)
        }
        // Unlike the cover, the cert icon is handled both ways, so each call sets its visibility
        // explicitly.
        if (certIconUrl.isNotEmpty()) {
            binding.ivCertIcon.visibility = View.VISIBLE
            Glide.with(context).load(certIconUrl).into(binding.ivCertIcon)
        } else {
            binding.ivCertIcon.visibility = View.GONE
        }
        binding.tvUserNickName.text = profileInfoBean.nickName
        binding.tvUserName.text = profileInfoBean.userName
        // Likes, followers and transactions all default to 0 and are shown through
        // toBudCommonNumString.
        binding.likes.text = profileInfoBean.likes.toBudCommonNumString()
        binding.subscribes.text = profileInfoBean.followers.toBudCommonNumString()
        binding.transactions.text = profileInfoBean.transactions.toBudCommonNumString()

        updateSubscribedView(profileInfoBean, binding)
        // This runs after the cover branch, so an empty uid wins: the placeholder shows and the
        // background hides even if a cover URL was loaded.
        if (profileInfoBean.toUid.isEmpty()) {
            binding.ivImageLost.visibility = View.VISIBLE
            binding.ivBackground.visibility = View.GONE
        }

    }

    private fun updateSubscribedView(
        profileInfo: ProfileCardViewDataBean,
        binding: FeedProfileInFeedListLayoutBinding
    ) {
        // A plain string comparison. The "me" branch applies only when the stored local uid equals
        // this card's uid exactly.
        if (MMKVUtils.getCustomLocalUid() == profileInfo.toUid) {
            // 是自己
            binding.followBtn.visibility = View.GONE
            binding.friendBtn.visibility = View.GONE
            binding.meBtn.visibility = View.VISIBLE
            binding.meBtn.setCustomText(BudStringUtil.getString(R.string.me))
            binding.meBtn.setBtnIsEnable(false)
            binding.meBtn.setOnCustomClickListener {

            }
        } else {
            binding.meBtn.visibility = View.GONE
            binding.followBtn.visibility = View.VISIBLE
            binding.friendBtn.visibility = View.VISIBLE
            // While meBtn is hidden, its loading indicator is cleared and it is re-enabled, so a
            // state left by an earlier self-profile call does not carry over.
            binding.meBtn.hideLoading()
            binding.meBtn.isEnabled = true
            // followBtn receives the target uid, the subscribed flag from relation (0 when absent)
            // and the literal "notDefine".
            binding.followBtn.init(
                profileInfo.toUid,
                profileInfo.subscribed,
                "notDefine"
            )

            // The trailing lambda opens ChatDetailActivity for this uid, passing the userName and
            // certIconUrl captured from the bean.
            binding.friendBtn.init(
                profileInfo.toUid,
                profileInfo.friendship
            ) {
                ChatDetailActivity.launch(
                    context,
                    profileInfo.toUid,
                    profileInfo.userName,
                    profileInfo.certIconUrl
                )
            }

        }
    }


}
