/*
 * Queries the emoji reply rows for a list of message ids through emojiReplyDao(). The query is
 * skipped while DatabaseManager.db is unassigned.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import kotlinx.coroutines.CoroutineScope

internal class DatabaseManagerGetReplyEmojiDatasByMsgIdsClosure2(
    private val msgIds: List<String>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // db未初始化时跳过查询
        val database = try {
            DatabaseManager.db
        } catch (e: UninitializedPropertyAccessException) {
            return null
        }
        // The list is turned into an array because loadAllByIds is called with an Array argument.
        database.emojiReplyDao().loadAllByIds(msgIds.toTypedArray())
        return null
    }
}
