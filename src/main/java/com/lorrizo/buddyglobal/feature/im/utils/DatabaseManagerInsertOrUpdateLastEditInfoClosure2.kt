/*
 * Sets the last-edit info of one conversation, reading its row by targetId first so an existing
 * row keeps its other fields and only a missing row is created.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.AppDatabase
import com.lorrizo.buddyglobal.feature.im.data.ConversationData
import kotlinx.coroutines.CoroutineScope

internal class DatabaseManagerInsertOrUpdateLastEditInfoClosure2(
    private val targetId: String,
    private val lastEditInfo: ConversationData.LastEditInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // db is lateinit: reading it before initialization throws
        val database: AppDatabase? = try {
            DatabaseManager.db
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (database == null) {
            return
        }
        val conversationDao = database.conversationDao()
        val conversationData = conversationDao.loadSingleById(targetId)
        if (conversationData == null) {
            val insertList: List<ConversationData> =
                arrayListOf(ConversationData(targetId, lastEditInfo = lastEditInfo))
            conversationDao.insertAll(insertList)
        } else {
            // The loaded object is changed in place and then passed back, so the update writes
            // that whole row with the new info.
            conversationData.lastEditInfo = lastEditInfo
            conversationDao.updateConversationDatas(conversationData)
        }
    }
}
