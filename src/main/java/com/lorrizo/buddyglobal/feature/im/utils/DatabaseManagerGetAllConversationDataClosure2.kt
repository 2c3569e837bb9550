/*
 * Suspend function object that returns every conversation row from conversationDao().getAll(), or
 * null while DatabaseManager.db is unassigned.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.ConversationData
import kotlinx.coroutines.CoroutineScope

/***
 * @Description 提供一个健全性检查，以防止db未初始化
 */
internal class DatabaseManagerGetAllConversationDataClosure2 : suspend (CoroutineScope) -> List<ConversationData>? {
    override suspend fun invoke(scope: CoroutineScope): List<ConversationData>? {
        // db未初始化时返回null
        val database = try {
            // Reading db before it is assigned throws UninitializedPropertyAccessException.
            // Catching it returns null, so an early caller gets no data instead of a crash.
            DatabaseManager.db
        } catch (e: UninitializedPropertyAccessException) {
            return null
        }
        return database.conversationDao().getAll()
    }
}
