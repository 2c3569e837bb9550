/*
 * Binds entries of the group members list, where an entry is either a real member or one of two
 * action entries flagged isAdd or isDelete. Action entries show a fixed icon as the image
 * background and a localized label instead of a portrait and name. On every bind the official
 * badge next to the name is either set or cleared, and the row root is registered as a child click
 * target.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.im.data.ChatMemberUserInfo

class GroupChatMembersRecyclerViewAdapter(collectDatas: List<ChatMemberUserInfo>) :
    BaseQuickAdapter<ChatMemberUserInfo, BaseViewHolder>(R.layout.group_chat_members_list_item, collectDatas) {

    override fun convert(helper: BaseViewHolder, item: ChatMemberUserInfo) {
        val imageView = helper.getView<ImageView>(R.id.headImage)
        val tvUserName = helper.getView<TextView>(R.id.userName)
        // isAdd is checked first, so an entry with both flags renders as the add entry.
        if (item.isAdd) {
            imageView.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_group_member_add)
            // A new request into the same view replaces any portrait load still pending for this
            // recycled row, so a stale portrait doesn't land over the add icon.
            Glide.with(mContext).load("").into(imageView)
            tvUserName.text = mContext?.getString(R.string.a_add) ?: ""
        } else if (item.isDelete) {
            imageView.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_group_member_delete)
            Glide.with(mContext).load("").into(imageView)
            tvUserName.text = mContext?.getString(R.string.remove) ?: ""
        } else {
            // Regular members get the normal head background, with the portrait loaded on top of
            // it.
            imageView.background = ContextCompat.getDrawable(mContext, R.drawable.home_head_image_bg)
            Glide.with(mContext).load(item.portraitUrl).into(imageView)
            tvUserName.text = item.userName
        }
        // The badge is shown at size 10f only when the cert's accountClass is 1 and its first
        // certification has a non-empty icon URL. A missing cert, any other class or an empty URL
        // clears it with null and 0f, which is needed because the TextView is reused.
        item.officialCert?.let { officialCert ->
            if (officialCert.accountClass == 1) {
                val officialUrl = officialCert.certifications?.firstOrNull()?.certIcon ?: ""
                if (officialUrl.isNotEmpty()) {
                    TextViewUtils.setBudOfficialIcon(tvUserName, officialUrl, 10f)
                } else {
                    TextViewUtils.setBudOfficialIcon(tvUserName, null, 0f)
                }
            } else {
                TextViewUtils.setBudOfficialIcon(tvUserName, null, 0f)
            }
        } ?: run {
            TextViewUtils.setBudOfficialIcon(tvUserName, null, 0f)
        }
        helper.addOnClickListener(R.id.itemRoot)
    }
}
