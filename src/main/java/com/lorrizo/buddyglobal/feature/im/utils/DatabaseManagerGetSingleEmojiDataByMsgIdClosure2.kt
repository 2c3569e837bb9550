/*
 * Queries the emoji reply row for a single message id through emojiReplyDao().loadSingById. The
 * query is skipped while DatabaseManager.db is unassigned.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import kotlinx.coroutines.CoroutineScope

internal class DatabaseManagerGetSingleEmojiDataByMsgIdClosure2(
    private val msgId: String
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // db未初始化时跳过查询
        val database = try {
            DatabaseManager.db
        } catch (e: UninitializedPropertyAccessException) {
            return null
        }
        database.emojiReplyDao().loadSingById(msgId)
        return null
    }
}
