/*
 * Binds each pending group chat invite to a request row showing the inviting user's name and
 * avatar, the invite message, and accept and ignore controls. Taps on the avatar and both controls
 * are passed to the adapter's child-click listener instead of being handled here.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.team.data.InviteListItem

class GroupChatRequestAdapter(dataList: List<InviteListItem>): BaseQuickAdapter<InviteListItem, BaseViewHolder>(R.layout.group_chat_request_item, dataList) {
    override fun convert(helper: BaseViewHolder, item: InviteListItem) {
        val userAvatar = helper.getView<ImageView>(R.id.useravatar)
        val username = helper.getView<TextView>(R.id.username)
        val requestDesc = helper.getView<TextView>(R.id.requestDesc)
        val acceptBtn = helper.getView<CustomBtnWithLoading>(R.id.acceptBtn)
        val ignoreBtn = helper.getView<ImageView>(R.id.ignoreBtn)
        // If the inviting user is missing, the name and avatar URL fall back to empty strings so
        // the row still binds.
        val showName = item.inviteUser?.userName ?: ""
        val showAvatar = item.inviteUser?.portraitUrl ?: ""
        val showContent = item.inviteMsg

        Glide.with(mContext).load(showAvatar).into(userAvatar)
        requestDesc.text = showContent
        username.text = showName
        // This runs on every bind, so recycled rows still route taps to the host.
        helper.addOnClickListener(R.id.useravatar, R.id.acceptBtn, R.id.ignoreBtn)
    }
}
