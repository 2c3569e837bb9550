/*
 * Loads the stored conversation rows for the given targetIds in one DAO call, and returns null
 * when the shared database has not been initialized.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.AppDatabase
import com.lorrizo.buddyglobal.feature.im.data.ConversationData
import kotlinx.coroutines.CoroutineScope

internal class DatabaseManagerQueryConversationsClosure2(
    private val targetIds: List<String>
) : suspend (CoroutineScope) -> List<ConversationData>? {
    override suspend fun invoke(scope: CoroutineScope): List<ConversationData>? {
        // db is lateinit: reading it before initialization throws
        val database: AppDatabase? = try {
            DatabaseManager.db
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (database == null) {
            return null
        }

        val conversationDao = database.conversationDao()
        // The list is converted to an array because loadAllByIds takes an array; what comes back
        // for ids with no stored row is up to that DAO.
        return conversationDao.loadAllByIds(targetIds.toTypedArray())
    }
}
