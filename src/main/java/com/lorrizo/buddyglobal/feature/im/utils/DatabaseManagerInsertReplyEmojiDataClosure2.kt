/*
 * Inserts the held emoji-reply rows through the emoji-reply DAO; the CoroutineScope argument is
 * not read, so the work runs in whatever context invokes it.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.AppDatabase
import com.lorrizo.buddyglobal.feature.im.data.EmojiReplyData
import kotlinx.coroutines.CoroutineScope

internal class DatabaseManagerInsertReplyEmojiDataClosure2(
    private val replyEmojiDataList: List<EmojiReplyData>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // db is lateinit: reading it before initialization throws
        val database: AppDatabase? = try {
            DatabaseManager.db
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        // If the database was never initialized, the list is dropped without an error.
        if (database != null) {
            val emojiReplyDao = database.emojiReplyDao()
            emojiReplyDao.insertAll(replyEmojiDataList)
        }
    }
}
