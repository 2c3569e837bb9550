/*
 * Turns library Conversation objects into chat items by fetching their stored rows by targetId and
 * handing both lists to the DatabaseManager merge step.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.CoroutineScope

internal class DatabaseManagerMergeConversationsClosure2(
    private val conversations: List<Conversation>
) : suspend (CoroutineScope) -> List<ChatItem>? {
    override suspend fun invoke(scope: CoroutineScope): List<ChatItem>? {
        val targetIds: List<String> = conversations.map { it.targetId }
        val conversationDatas = DatabaseManager.queryConversations(targetIds)
        // A null query result yields null here instead of merging against an empty list.
        return if (conversationDatas != null) {
            DatabaseManager.mergeConversationData(conversationDatas, conversations)
        } else {
            null
        }
    }
}
