/*
 * Binds one group member's UserInfo into a row of the all-members list. Each bind sets the
 * official badge, the role tag, the avatar, the nickname and an @-prefixed user name. It then
 * registers the row root and the avatar as child click targets, so the screen that owns the
 * adapter reacts through its child click listener. Rows are recycled, so the badge and role views
 * have their visibility set on both branches.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

import de.hdodenhof.circleimageview.CircleImageView

class GroupChatMemberItemAdapter(userInfoList: List<UserInfo>) :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(
        R.layout.group_chat_all_members_list_item,
        userInfoList
    ) {

    override fun convert(helper: BaseViewHolder, userInfo: UserInfo) {
        var imageView = helper.getView<CircleImageView>(R.id.civFriendAvatar)
        var tvFriendName = helper.getView<TextView>(R.id.tvFriendName)
        var tvFriendId = helper.getView<TextView>(R.id.tvFriendId)
        val officalIcon = helper.getView<ImageView>(R.id.officalIcon)
        val groupRole = helper.getView<TextView>(R.id.groupRole)


        // Only official accounts show the badge. Its image comes from the first certification's
        // icon and is loaded only when that URL is non-empty and a context exists.
        if (userInfo.isOfficialAccount) {
            officalIcon.visibility = View.VISIBLE
            val officialUrl = userInfo.officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
            if (officialUrl.isNotEmpty()) {
                mContext?.let {
                    Glide.with(it)
                        .load(officialUrl)
                        .into(officalIcon)
                }
            }
        } else {
            officalIcon.visibility = View.GONE
        }

        // Role 1 shows the owner tag and role 2 the admin tag, each with its own background. Any
        // other value hides the tag, so a recycled row that held an owner loses it.
        when(userInfo.role){
            1 -> {
                groupRole.visibility = View.VISIBLE
                groupRole.text = LocalizationHotfixManager.getAppString(mContext, R.string.owner)
                groupRole.background = ContextCompat.getDrawable(mContext, R.drawable.group_chat_member_role_owner_bg)
            }
            2 -> {
                groupRole.visibility = View.VISIBLE
                groupRole.text = LocalizationHotfixManager.getAppString(mContext, R.string.admin)
                groupRole.background = ContextCompat.getDrawable(mContext, R.drawable.group_chat_member_role_admin_bg)
            }else -> {
                groupRole.visibility = View.GONE
            }
        }

        val avatarUrl = userInfo.portraitUrl ?: ""
        // With no portrait URL any pending load is cleared and the avatar emptied, so a recycled
        // view doesn't keep the previous member's avatar.
        if (avatarUrl.isNotEmpty()) {
            Glide.with(mContext)
                .load(avatarUrl)
                .into(imageView)
        } else {
            Glide.with(mContext).clear(imageView)
            imageView.setImageDrawable(null)
        }
        tvFriendName.text = userInfo.userNick ?: ""
        // For example, userName "amy" shows "@amy", and a null userName shows just "@".
        tvFriendId.text = "@${userInfo.userName ?: ""}"
        // Both ids are reported through the adapter's child click listener, so the row and the
        // avatar can be handled separately.
        helper.addOnClickListener(R.id.cslFanRoot, R.id.civFriendAvatar)
    }
}
