/*
 * Handles the choice made in CheckHeadDialog on the public profile screen. Avatar opens
 * AvatarDetailActivity and passes the user's portrait URL and uid as the "imageUrl" and
 * "friendUid" extras. Status marks the feed as read on the activity and opens the post detail for
 * the user's feed. Any other button type falls through to an empty branch and does nothing.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Intent
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.login.view.PostDetailActivity
import com.lorrizo.buddyglobal.feature.personal.data.FeedStatus

internal class PersonalPublicActivityAvatarEventWithStatusClosure(
    private val userinfo: UserInfo,
    private val activity: PersonalPublicActivity
) : (CheckHeadDialog.ButtonClickType) -> Unit {
    override fun invoke(type: CheckHeadDialog.ButtonClickType) {
        when (type) {
            CheckHeadDialog.ButtonClickType.Avatar -> {
                val imgUrl = userinfo.portraitUrl
                val friendUid = userinfo.uid
                // With an empty portrait URL, no screen is launched.
                if (imgUrl.isNotEmpty()){
                    val intent =
                        Intent(activity, AvatarDetailActivity::class.java)
                    intent.putExtra("imageUrl", imgUrl)
                    intent.putExtra("friendUid", friendUid)
                    activity.startActivity(intent)
                }
            }

            CheckHeadDialog.ButtonClickType.Status -> {
                // The read status is set before the feed id is checked, so it changes even when
                // nothing is opened.
                activity.feedStatus = FeedStatus.HasReadStatus.status
                // A null userFeedInfo gives an empty id, which skips the navigation below.
                val feedId = userinfo.userFeedInfo?.feedId ?: ""
                if (feedId.isNotEmpty()) {
                    PostDetailActivity.toFeedDetail(
                        activity,
                        feedId
                    )
                    // The seen indicator is swapped only when a feed id existed and navigation was
                    // requested.
                    activity.binding.headImageIsSeen.setImageResource(R.mipmap.live_n)
                }
            }

            else -> {}
        }
    }
}
