package com.lorrizo.buddyglobal.feature.im.view

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.GroupChannelListItemBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.ChatType
import com.lorrizo.buddyglobal.feature.im.data.CustomMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import io.rong.message.ContactNotificationMessage
import io.rong.message.GroupNotificationMessage
import io.rong.message.ImageMessage
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage

/**
 * 会话列表（私聊、群聊、官方号）：头像、名字、最后一条消息或草稿、时间、未读数、@我、免打扰和置顶标记。
 * Child clicks: headImage (profile), groupChannelListItemRoot (open the chat, long click for the
 * menu) and cslSlideView (swipe-out delete).
 */
class ChatAdapter(list: MutableList<ChatItem> = mutableListOf()) :
    BaseQuickAdapter<ChatItem, BaseViewHolder>(R.layout.group_channel_list_item, list) {

    override fun convert(helper: BaseViewHolder, item: ChatItem) {
        val binding = GroupChannelListItemBinding.bind(helper.itemView)
        val conversation = item.rcConversation

        bindAvatar(binding, item)

        binding.tvUserName.text = item.chatName
        val certIcon = item.getCertIconUrl()
        if (item.officialCert?.accountClass == 1 && certIcon.isNotEmpty()) {
            binding.officalIcon.visibility = View.VISIBLE
            Glide.with(mContext).load(certIcon).into(binding.officalIcon)
        } else {
            binding.officalIcon.visibility = View.GONE
        }
        ViewUtils.setVisibilityBud(binding.groupIcon, item.isTeam)

        // 有草稿时优先显示草稿
        binding.tvMessage.text = if (item.hasLastEditInfo()) {
            item.lastEditInfo?.lastEditContent.orEmpty()
        } else {
            summary(conversation?.latestMessage)
        }
        val time = conversation?.sentTime ?: 0L
        binding.tvTime.text = if (time > 0) DateUtils.convertToIMExternalTime(time, mContext) else ""

        val unread = conversation?.unreadMessageCount ?: 0
        val muted = conversation?.notificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
        if (unread > 0) {
            binding.tvUnReadNum.visibility = View.VISIBLE
            binding.tvUnReadNum.text = if (unread > 99) "99+" else unread.toString()
        } else {
            binding.tvUnReadNum.visibility = View.GONE
        }
        binding.tvMentioned.setMentionedCount(conversation?.mentionedCount ?: 0)
        ViewUtils.setVisibilityBud(binding.muteIcon, muted)
        ViewUtils.setVisibilityBud(binding.pinIcon, conversation?.isTop == true)

        helper.addOnClickListener(R.id.headImage, R.id.groupChannelListItemRoot, R.id.cslSlideView)
        helper.addOnLongClickListener(R.id.groupChannelListItemRoot)
    }

    /**
     * A single chat shows the person (with the online dot); a group shows its first two portraits.
     */
    private fun bindAvatar(binding: GroupChannelListItemBinding, item: ChatItem) {
        val portraits = item.chatPortraitUri.orEmpty().filterNotNull().filter { it.isNotEmpty() }
        val isGroup = item.chatType == ChatType.Group.type
        binding.headImage.visibility = if (isGroup) View.INVISIBLE else View.VISIBLE
        binding.groupItem1headImage.visibility = if (isGroup) View.VISIBLE else View.GONE
        binding.groupItem2headImage.visibility = if (isGroup) View.VISIBLE else View.GONE
        binding.groupChatAvatarGroup.visibility = View.GONE
        binding.groupChatAvatarOwner.visibility = View.GONE
        binding.groupChatAvatarOwnerBg.visibility = View.GONE
        binding.groupserverImage.visibility = View.GONE
        binding.groupserverReddot.visibility = View.GONE
        if (isGroup) {
            portraits.getOrNull(0)?.let { Glide.with(mContext).load(it).into(binding.groupItem2headImage) }
            portraits.getOrNull(1)?.let { Glide.with(mContext).load(it).into(binding.groupItem1headImage) }
        } else {
            binding.headImage.setOnline(item.isOnline)
            portraits.firstOrNull()?.let { Glide.with(mContext).load(it).into(binding.headImage) }
        }
    }

    /** The one-line text of the last message. */
    private fun summary(content: MessageContent?): String {
        return when (content) {
            is TextMessage -> content.content.orEmpty()
            is ReferenceMessage -> content.editSendText.orEmpty()
            is ImageMessage -> mContext.getString(R.string.a_photo_tag)
            is CustomMessage -> content.message
            is GroupNotificationMessage -> content.message.orEmpty()
            is ContactNotificationMessage -> content.message.orEmpty()
            null -> ""
            else -> mContext.getString(R.string.a_unknown_message)
        }
    }
}
