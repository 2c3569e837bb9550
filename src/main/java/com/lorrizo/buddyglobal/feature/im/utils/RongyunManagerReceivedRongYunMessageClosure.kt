/*
 * Runs for each message the SDK delivers. Null messages and messages of unsupported conversation
 * types are rejected, every other message reaches the screens, and a local notification is built
 * only after four checks pass.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailActivity
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * Live receive listener: every message of a supported conversation type goes to the open screens
 * (RongyunManager.receivedMessage) and refreshes the chat red dot. A notification is raised for a
 * live message from someone else, unless the conversation is muted or its chat is open right now;
 * messages that waited while offline were already announced by push.
 */
class RongyunManagerReceivedRongYunMessageClosure : RongIMClient.OnReceiveMessageWrapperListener() {
    override fun onReceived(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        // Returns false without touching any state.
        if (message == null || !RongyunManager.canReceived(message.conversationType)) {
            return false
        }
        RongyunManager.receivedMessage(message, false)
        // Posted for every accepted message, including the user's own messages and offline ones.
        LiveEventBus.get("REFRESH_MAIN_CHAT_REDPOINT_NUMBER", Boolean::class.java).post(true)

        val targetId = message.targetId ?: ""
        // ChatDetailActivity.mCurrentToUid is set by ChatDetailLayout.onResume and cleared in
        // onPause, so a chat that is paused still gets notifications.
        if (!offline
            && message.senderUserId != MMKVUtils.getCustomLocalUid()
            && !RongyunManager.isBlockedConversation(targetId)
            && ChatDetailActivity.mCurrentToUid != targetId
        ) {
            // A message that convertMessageToMessageItem cannot convert raises no notification.
            RongyunManager.convertMessageToMessageItem(message, false, false)?.let {
                RongyunManager.sendNotification(ApplicationUtils.getApplication(), it, "im")
            }
        }
        return true
    }
}
