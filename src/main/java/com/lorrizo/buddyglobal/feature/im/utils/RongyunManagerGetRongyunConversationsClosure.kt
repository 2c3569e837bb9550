/*
 * Turns an SDK conversation page into a non-null list and a time anchor for
 * GetRongyunConversationsCallback.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * One page of conversations; the time stamp handed on is the sent time of the oldest one in the
 * page, the anchor of the next page (0 when the page is empty).
 */
class RongyunManagerGetRongyunConversationsClosure(
    private val callback: RongyunManager.GetRongyunConversationsCallback
) : RongIMClient.ResultCallback<List<Conversation>>() {
    override fun onSuccess(conversations: List<Conversation>?) {
        val list = conversations ?: emptyList()
        // Example: sent times 500, 300 and 400 give 300. minOfOrNull returns null only for an
        // empty list, and the elvis operator turns that into 0.
        val timeStamp = list.minOfOrNull { it.sentTime } ?: 0L
        callback.onSuccess(list, timeStamp)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        callback.onError(errorCode?.message ?: "")
    }
}
