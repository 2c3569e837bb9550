/*
 * Completes a notification after an asynchronous portrait load. Both Glide outcomes go through
 * postNotification, which builds the tap target with RongyunManager.generateOnlineExtra and hands
 * everything to RongyunManager.sendNotification.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorrizo.buddyglobal.feature.im.data.MessageItem
import io.rong.imlib.model.Conversation
import java.util.concurrent.atomic.AtomicReference

/**
 * Glide target for the sender's portrait: the notification is posted with the bitmap once it is
 * loaded, or without an image when the load fails.
 */
class RongyunManagerSendNotificationClosure(
    private val context: Context,
    private val msg: AtomicReference<String?>,
    private val messageItem: MessageItem,
    private val pushCategory: String
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        postNotification(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        postNotification(null)
    }

    /**
     * The target keeps no reference to the bitmap, so there is nothing to release when Glide
     * clears it.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    private fun postNotification(resource: Bitmap?) {
        val message = messageItem.message
        // With no message, the conversation type falls back to PRIVATE and the channel to an empty
        // string; the target id comes from messageItem itself.
        val skipStr = RongyunManager.generateOnlineExtra(
            message?.conversationType ?: Conversation.ConversationType.PRIVATE,
            messageItem.targetId,
            message?.channelId ?: ""
        )
        RongyunManager.sendNotification(
            context, msg.get() ?: "", resource, skipStr,
            message?.targetId ?: "",
            message?.messagePushConfig?.pushTitle ?: "",
            pushCategory
        )
    }
}
