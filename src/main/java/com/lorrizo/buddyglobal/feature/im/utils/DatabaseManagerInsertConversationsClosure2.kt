/*
 * Stores remote conversation rows locally after dropping repeated targetIds, and returns exactly
 * the rows that were passed to the DAO.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.AppDatabase
import com.lorrizo.buddyglobal.feature.im.data.ConversationData
import kotlinx.coroutines.CoroutineScope

internal class DatabaseManagerInsertConversationsClosure2(
    private val remoteConversationDatas: List<ConversationData>
) : suspend (CoroutineScope) -> List<ConversationData>? {
    override suspend fun invoke(scope: CoroutineScope): List<ConversationData>? {
        // db is lateinit: reading it before initialization throws
        val database: AppDatabase? = try {
            DatabaseManager.db
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        // Null comes back both for an unready database and for empty input, so a caller cannot
        // tell these two cases apart.
        if (database != null && remoteConversationDatas.isNotEmpty()) {
            val conversationDao = database.conversationDao()
            // keep only the first entry per targetId
            val set: MutableSet<String> = mutableSetOf()
            val insertList = remoteConversationDatas.filter {
                // add returns false for a targetId already seen, so inputs A1, B, A2 keep A1 and B
                // in their original order.
                set.add(it.targetId)
            }
            conversationDao.insertAll(insertList)
            return insertList
        }
        return null
    }
}
