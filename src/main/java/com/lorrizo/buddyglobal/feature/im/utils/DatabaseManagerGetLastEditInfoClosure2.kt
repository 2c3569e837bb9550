/*
 * Fetches the conversation stored under targetId and returns only its lastEditInfo.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.ConversationData
import kotlinx.coroutines.CoroutineScope

internal class DatabaseManagerGetLastEditInfoClosure2(
    private val targetId: String
) : suspend (CoroutineScope) -> ConversationData.LastEditInfo? {
    override suspend fun invoke(scope: CoroutineScope): ConversationData.LastEditInfo? {
        // db未初始化时返回null
        val database = try {
            DatabaseManager.db
        } catch (e: UninitializedPropertyAccessException) {
            return null
        }
        // This returns null when no conversation has this id, because ?. stops before lastEditInfo
        // is read. An unassigned db gives null earlier.
        return database.conversationDao().loadSingleById(targetId)?.lastEditInfo
    }
}
