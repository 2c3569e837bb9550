/*
 * Binds one search result user row: avatar, nickname, follower count, username line, an official
 * badge, a relation tag and an action button. The public mActionType picks one of two modes. In
 * TYPE_FOLLOW the button reflects followStatus and the tag marks friends. In TYPE_FRIEND the
 * button reflects friendship and the tag marks users being followed. setMyUid should be called
 * before rows are bound so the caller's own row shows the me label instead of an action. Taps on
 * the button, avatar, username and nickname are all reported as child clicks for the host to
 * handle.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.MarginLayoutParamsCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.FollowStatus
import com.lorrizo.buddyglobal.feature.globalsearch.data.FriendShip
import com.lorrizo.buddyglobal.feature.globalsearch.data.RelationType
import com.lorrizo.buddyglobal.feature.globalsearch.data.UserDetail

import de.hdodenhof.circleimageview.CircleImageView

@SuppressLint("SetTextI18n")
class GlobalSearchUserAdapter(userInfos: MutableList<UserDetail>, showFollowers: Boolean = true) :
    BaseQuickAdapter<UserDetail, BaseViewHolder>(R.layout.global_search_user_item, userInfos) {
    /**
     * Controls the follower count line for every row and is fixed at construction.
     */
    private var mShowFollowers = showFollowers
    /**
     * Stays null until setMyUid is called, and while it is null no row is marked as the current
     * user.
     */
    private var mMyUid: String? = null
    /**
     * Read on each bind, so a change only affects rows bound afterwards and rows already shown
     * need a rebind.
     */
    var mActionType = ActionType.TYPE_FOLLOW

    override fun convert(helper: BaseViewHolder, userDetail: UserDetail) {
        val civGlobalUserHead = helper.getView<CircleImageView>(R.id.civGlobalUserHead)
        val tvGlobalUserName = helper.getView<TextView>(R.id.tvGlobalUserName)
        val tvGlobalUserFan = helper.getView<TextView>(R.id.tvGlobalUserFan)
        val tvGlobalUserShowId = helper.getView<TextView>(R.id.tvGlobalUserShowId)
        val tvGlobalUserRelation = helper.getView<TextView>(R.id.tvGlobalUserRelation)
        val tvGlobalUserCheck = helper.getView<TextView>(R.id.tvGlobalUserCheck)
        val officalIcon = helper.getView<ImageView>(R.id.officalIcon)
        val clNameAndTag = helper.getView<View>(R.id.clNameAndTag)
        val context = helper.itemView.context
        val userInfo = userDetail.userInfo
        val portraitUrl = userInfo?.portraitUrl ?: ""
        // With an empty portrait URL no load is started, and the recycled avatar is cleared.
        if (portraitUrl.isNotEmpty()) {
            Glide.with(mContext).load(portraitUrl).into(civGlobalUserHead)
        } else {
            Glide.with(mContext).clear(civGlobalUserHead)
            civGlobalUserHead.setImageDrawable(null)
        }
        val userNick = userInfo?.userNick
        // The posted block runs after convert returns and layout has happened, so it sees real
        // widths and the relation tag visibility set further down. The nickname gets the container
        // width minus the tag width and the tag's start margin. For example, a 600px container, a
        // visible 100px tag and an 8px margin give a max width of 492px, and a gone tag gives
        // 592px.
        tvGlobalUserName.post {
            val visibility =
                if (tvGlobalUserRelation.visibility == View.VISIBLE) tvGlobalUserRelation.width else 0
            val realAvailableWidth = clNameAndTag.width - visibility
            val ll = (tvGlobalUserRelation.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
            tvGlobalUserName.maxWidth = realAvailableWidth - ll
        }
        tvGlobalUserName.text = userNick
        tvGlobalUserFan.visibility = if (mShowFollowers) View.VISIBLE else View.GONE
        // The follower count goes through toBudCommonNumString and is then placed into the
        // pl_followers format string.
        val fansNumText = toBudCommonNumString(userDetail.fansNum)
        val fanText = String.format(context.getString(R.string.pl_followers), fansNumText)
        tvGlobalUserFan.text = fanText
        val userName = userInfo?.userName
        val showIdText = String.format(context.getString(R.string.pl_username), userName)
        tvGlobalUserShowId.text = showIdText
        val officialCert = userInfo?.officialCert
        // The badge shows only for accountClass 1 with a non-empty icon on the first
        // certification, and every other case hides it, so a recycled row's badge visibility is
        // always set.
        if (officialCert != null && officialCert.accountClass == 1) {
            officalIcon.visibility = View.VISIBLE
            val certIcon = officialCert.certifications?.firstOrNull()?.certIcon ?: ""
            if (certIcon.isNotEmpty()) {
                mContext?.let {
                    Glide.with(it).load(certIcon).into(officalIcon)
                }
            } else {
                officalIcon.visibility = View.GONE
            }
        } else {
            officalIcon.visibility = View.GONE
        }
        val uid = userInfo?.uid
        // In follow mode the button is enabled only where a follow action remains, which is None
        // or BeFollowed.
        if (mActionType == ActionType.TYPE_FOLLOW) {
            val followStatus = userDetail.followStatus
            when (followStatus) {
                FollowStatus.None.value -> {
                    tvGlobalUserCheck.isEnabled = true
                    tvGlobalUserCheck.text = context.getString(R.string.a_follow)
                    // Only the None state relabels the caller's own row, so a row for the caller
                    // in any other state keeps that state's label.
                    mMyUid?.let {
                        if (uid == it) {
                            tvGlobalUserCheck.isEnabled = false
                            tvGlobalUserCheck.text = context.getString(R.string.me)
                        }
                    }
                }

                FollowStatus.Following.value -> {
                    tvGlobalUserCheck.isEnabled = false
                    tvGlobalUserCheck.text = context.getString(R.string.following)
                }

                FollowStatus.BeFollowed.value -> {
                    tvGlobalUserCheck.isEnabled = true
                    tvGlobalUserCheck.text = context.getString(R.string.follow_back)
                }

                FollowStatus.Mutual.value -> {
                    tvGlobalUserCheck.isEnabled = false
                    tvGlobalUserCheck.text = context.getString(R.string.a_mutual)
                }

                else -> {
                    tvGlobalUserCheck.isEnabled = false
                    tvGlobalUserCheck.text = context.getString(R.string.a_mutual)
                }
            }

            if (userDetail.relation == RelationType.Friends.value) {
                tvGlobalUserRelation.visibility = View.VISIBLE
                tvGlobalUserRelation.text = context.getString(R.string.a_friend)
            } else {
                tvGlobalUserRelation.visibility = View.GONE
            }

        } else {
            // The background is reset at the start of friend mode so the drawable set in the
            // fallback branch below does not carry over to a recycled row.
            tvGlobalUserCheck.background =
                AppCompatResources.getDrawable(context, R.drawable.publish_select_item_bg)
            val friendship = userDetail.friendship
            when (friendship) {
                FriendShip.None.value -> {
                    tvGlobalUserCheck.isEnabled = true
                    tvGlobalUserCheck.text = context.getString(R.string.add_friend)
                    mMyUid?.let {
                        if (uid == it) {
                            tvGlobalUserCheck.isEnabled = false
                            tvGlobalUserCheck.text = context.getString(R.string.me)
                        }
                    }
                }
                FriendShip.Apply.value -> {
                    tvGlobalUserCheck.isEnabled = false
                    tvGlobalUserCheck.text = context.getString(R.string.a_pending)
                }
                FriendShip.BeApply.value -> {
                    tvGlobalUserCheck.isEnabled = true
                    tvGlobalUserCheck.text = context.getString(R.string.accept)
                }
                else -> {
                    tvGlobalUserCheck.isEnabled = true
                    tvGlobalUserCheck.text = context.getString(R.string.a_message)
                    tvGlobalUserCheck.background = AppCompatResources.getDrawable(context, R.drawable.global_search_user_bg_me)
                }
            }
            // In friend mode the relation tag shows whether the user is being followed, not
            // whether they are a friend.
            if (userDetail.followStatus == FollowStatus.Following.value) {
                tvGlobalUserRelation.visibility = View.VISIBLE
                tvGlobalUserRelation.text = context.getString(R.string.following)
            } else {
                tvGlobalUserRelation.visibility = View.GONE
            }
        }
        // These ids are delivered to the adapter's child click listener, and the host tells the
        // button apart from the profile taps by view id.
        helper.addOnClickListener(
            R.id.tvGlobalUserCheck,
            R.id.civGlobalUserHead,
            R.id.tvGlobalUserShowId,
            R.id.tvGlobalUserName
        )
    }

    /**
     * Each constant carries an int value alongside its ordinal.
     */
    enum class ActionType(val value: Int) {
        TYPE_FOLLOW(0),
        TYPE_FRIEND(1)
    }

    /**
     * Only stores the id, so rows already on screen keep their label until they are rebound.
     */
    fun setMyUid(myUid: String) {
        mMyUid = myUid
    }
}
