/*
 * Opens the reply bar for a chosen message. It stops with a toast when canSendMessage() is false
 * or the bottom input area is hidden. Otherwise it notes whether the reply target changed, cancels
 * the old reply view, stores the new target in replyMessage and shows the reply container. It
 * fills that container with a preview built from the adapter's getCustomMessageData, and Glide
 * loads images as the preview's flags say. Last, it clears the draft when the target changed and,
 * in group chats, may add an @ mention of the sender.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.LayoutReplyMessageBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatType
import com.lorrizo.buddyglobal.feature.im.data.MessageItem
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.utils.setTextWithLink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 显示对某条消息的回复视图
 */
internal class ChatDetailLayoutInitViewModelClosure21x1x1(
    private val layout: ChatDetailLayout,
    private val messageItem: MessageItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(layout) {
            // Both checks run before any state changes, so a refused reply keeps the old target
            // and the draft.
            if (!canSendMessage()) {
                BudToastUtils.showShort(mContext.getString(R.string.a_you_cannot_send_messages))
                return
            }

            // 底部输入区域不可见时不能发送
            if (binding.bottomLayout.visibility != View.VISIBLE) {
                BudToastUtils.showShort(mContext.getString(R.string.a_you_cannot_send_messages))
                return
            }

            // 检查是否回复的是不同的消息
            var showWarning = false
            // showWarning is set only when a target already exists and its uId differs from the
            // new message's. A first reply, or a repeat on the same message, keeps the draft.
            replyMessage?.let {
                if (it.uId != messageItem.message?.uId) {
                    showWarning = true
                }
            }

            // 取消之前的回复视图
            cancelReplyMessage()
            // The old target must be read above, before this assignment, because showWarning
            // depends on it.
            replyMessage = messageItem.message
            binding.layoutReplyMessage.cslRoot.visibility = View.VISIBLE

            // 清除 EditText 焦点
            binding.editText.clearFocus()

            // 延迟后请求获取焦点
            (mContext as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                // Focus is requested 300 ms later on the main thread, after the clearFocus above.
                // mContext must be a LifecycleOwner, or the cast throws.
                delay(300L)
                binding.editText.requestFocus()
            }

            // 填充布局
            val layoutReplyMessageBinding = LayoutReplyMessageBinding.inflate(
                LayoutInflater.from(mContext),
                binding.layoutReplyMessage.llContainer,
                true
            )
            val adapter = messageListAdapter
            var customMessageData = adapter.getCustomMessageData(messageItem.message)
            // For a bot-enabled sender, the display name is replaced with the localized bot label
            // before the title uses it.
            if (customMessageData.rongYunExtra?.isBotEnabled == true) {
                customMessageData.rongYunExtra?.userName = mContext.getString(R.string.a_bot)
            }

            // 设置视图可见性
            ViewUtils.setVisibilityBud(layoutReplyMessageBinding.flImage, customMessageData.isShowImageContainer)
            ViewUtils.setVisibilityBud(layoutReplyMessageBinding.ivAvatar, customMessageData.isShowAvatar)
            ViewUtils.setVisibilityBud(layoutReplyMessageBinding.ivCover, customMessageData.isShowCover)
            ViewUtils.setVisibilityBud(layoutReplyMessageBinding.ivBorderCover, customMessageData.isShowBorderCover)

            // 设置文本内容
            layoutReplyMessageBinding.tvTitle.text = String.format(
                mContext.getString(R.string.a_reply_to_somebody),
                customMessageData.rongYunExtra?.userName
            )
            layoutReplyMessageBinding.tvContent.text = customMessageData.content

            // 加载图片
            if (customMessageData.isShowAvatar) {
                GlideLoadUtils.getInstance().glideLoad(
                    mContext, customMessageData.imageUrl, layoutReplyMessageBinding.ivAvatar
                )
            }
            if (customMessageData.isShowCover) {
                GlideLoadUtils.getInstance().glideLoad(
                    mContext, customMessageData.imageUrl, layoutReplyMessageBinding.ivCover
                )
            }
            if (customMessageData.isShowBorderCover) {
                // An imageResourceId of 0 is not a valid resource, so the URL is loaded instead;
                // any other value loads the resource.
                if (customMessageData.imageResourceId == 0) {
                    GlideLoadUtils.getInstance().glideLoad(
                        mContext, customMessageData.imageUrl, layoutReplyMessageBinding.ivBorderCover
                    )
                } else {
                    GlideLoadUtils.getInstance().glideLoad(
                        mContext, customMessageData.imageResourceId, layoutReplyMessageBinding.ivBorderCover
                    )
                }
            }

            // 如果回复的是不同的消息，清空输入框
            if (showWarning) {
                // This runs before the mention below is added, so a changed target leaves only the
                // new mention in the box.
                binding.editText.setTextWithLink("")
            }

            // 在群聊中回复他人（非机器人）的消息时，自动添加@对方的标记
            if (chatType == ChatType.GroupServer.type || chatType == ChatType.Group.type) {
                // Only group chat types get a mention, and never for the user's own messages,
                // matched by local uid.
                if (messageItem.uid != MMKVUtils.getCustomLocalUid()) {
                    // isBotEnabled must be exactly false, so a missing extra, a bot or a null flag
                    // gets no mention.
                    if (customMessageData.rongYunExtra != null && customMessageData.rongYunExtra?.isBotEnabled == false) {
                        // The mention takes the sender's name and id from the extra; null values
                        // become empty strings.
                        val atData = DIYMapDetail.AtData().apply {
                            atName = customMessageData.rongYunExtra?.userName.orEmpty()
                            atId = customMessageData.rongYunExtra?.uid.orEmpty()
                        }
                        binding.editText.addOneAtData(0, LinkDataWrapper.create(atData), true)
                    }
                }
            }
        }
    }
}
