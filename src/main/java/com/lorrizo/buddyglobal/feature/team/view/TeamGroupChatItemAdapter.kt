/*
 * A BaseQuickAdapter that binds each ChatItem to a team_chats_list_item row, showing up to two
 * avatars, the chat name, the member count and a join button. The button's state comes from two
 * sources: item.isInChat and the adapter-wide joinPosition, which marks the single row whose
 * button shows a loading spinner. Taps on the button reach the adapter's child-click listener
 * through addOnClickListener.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.im.data.ChatItem

class TeamGroupChatItemAdapter(chatItems: List<ChatItem>) :
    BaseQuickAdapter<ChatItem, BaseViewHolder>(R.layout.team_chats_list_item, chatItems) {

        /**
         * -1 means that no row is loading. A non-negative value rebinds only that row; a negative
         * value is stored but causes no refresh.
         */
        var joinPosition = -1
            set(value){
                field=value
                field.takeIf { it >= 0 }?.let {
                    notifyItemChanged(it)
                }
            }

    override fun convert(holder: BaseViewHolder, item: ChatItem) {

        val tvName = holder.getView<TextView>(R.id.groupChatName)
        val ivAvatar1 = holder.getView<ImageView>(R.id.groupChatAvatarGroup)
        val ivAvatar2 = holder.getView<ImageView>(R.id.groupChatAvatarOwner)
        val tvNumber = holder.getView<TextView>(R.id.groupChatNumber)
        val btnJoin = holder.getView<CustomBtnWithLoading>(R.id.groupChatJoin)

        // A null list is treated as empty, so both avatars are hidden.
        val chatPortraitUri = item.chatPortraitUri?: arrayListOf()
        // Avatars appear only when there are at least two URIs. The first goes to the owner view
        // and the second to the group view; with zero or one URI, both views are made invisible.
        if (chatPortraitUri.size > 1) {
            ivAvatar1.visibility = View.VISIBLE
            ivAvatar2.visibility = View.VISIBLE
            val avatar2 = chatPortraitUri[0]
            val avatar1 = chatPortraitUri[1]
            // An empty URI skips the Glide load for that view.
            if (!avatar1.isNullOrEmpty()) {
                Glide.with(mContext).load(avatar1).into(ivAvatar1)
            }
            if (!avatar2.isNullOrEmpty()) {
                Glide.with(mContext).load(avatar2).into(ivAvatar2)
            }
        } else {
            ivAvatar1.visibility = View.INVISIBLE
            ivAvatar2.visibility = View.INVISIBLE
        }
        // The check compares against layoutPosition, so only the row now at joinPosition shows
        // loading. Every other bound row hides it, which stops recycled holders from keeping a
        // spinner.
        if (joinPosition==holder.layoutPosition){
            btnJoin.showLoading()
        }else{
            btnJoin.hideLoading()
        }
        // Members already in the chat get a disabled button labelled a_message; everyone else gets
        // an enabled join button with a loading image.
        if (item.isInChat) {
            btnJoin.setBtnIsEnable(false)
            btnJoin.setCustomText(mContext.getString(R.string.a_message))
        } else {
            btnJoin.setBtnIsEnable(true)
            val drawable = ContextCompat.getDrawable(mContext, R.mipmap.detail_play_loading)
            btnJoin.setLoadingImg(drawable)
            btnJoin.setCustomText(mContext.getString(R.string.string_join))
        }

        tvName.text = item.chatName
        // memberNum is widened to Long for toBudCommonNumString and is then followed by the
        // team_members_title label.
        val current = item.memberNum.toLong().toBudCommonNumString()
        tvNumber.text = "$current ${mContext.getString(R.string.team_members_title)}"
        holder.addOnClickListener(R.id.groupChatJoin)
    }
}
