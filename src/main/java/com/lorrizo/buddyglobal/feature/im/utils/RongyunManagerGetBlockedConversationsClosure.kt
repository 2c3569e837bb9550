/*
 * Refills the shared RongyunManager.rcBlockedConversationIds from an SDK conversation query.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * Replaces the muted (do-not-disturb) conversation ids with what the SDK reports.
 */
class RongyunManagerGetBlockedConversationsClosure : RongIMClient.ResultCallback<List<Conversation>>() {
    override fun onSuccess(conversations: List<Conversation>?) {
        // The collection is cleared before it is refilled, so ids missing from the result drop
        // out; a null result leaves it empty.
        RongyunManager.rcBlockedConversationIds.clear()
        conversations?.forEach {
            RongyunManager.rcBlockedConversationIds.add(it.targetId)
        }
    }

    /**
     * An error keeps the previous ids as they were.
     */
    override fun onError(errorCode: RongIMClient.ErrorCode?) {
    }
}
