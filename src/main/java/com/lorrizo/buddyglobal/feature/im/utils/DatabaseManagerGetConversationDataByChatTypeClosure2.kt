/*
 * Loads the conversations whose chat type equals chatType, ordered as
 * loadAllByChatTypeOrderbyOrderNum returns them, or null while DatabaseManager.db is unassigned.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.ConversationData
import kotlinx.coroutines.CoroutineScope

/**
 * chatType is fixed when the object is built, so each chat type needs its own instance.
 */
internal class DatabaseManagerGetConversationDataByChatTypeClosure2(
    private val chatType: Int
) : suspend (CoroutineScope) -> List<ConversationData>? {
    override suspend fun invoke(scope: CoroutineScope): List<ConversationData>? {
        // db未初始化时返回null
        val database = try {
            DatabaseManager.db
        } catch (e: UninitializedPropertyAccessException) {
            return null
        }
        return database.conversationDao().loadAllByChatTypeOrderbyOrderNum(chatType)
    }
}
