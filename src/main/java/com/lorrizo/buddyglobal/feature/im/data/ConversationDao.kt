/*
 * Room data access for the conversation table, keyed by target_id; the write methods let Room
 * generate SQL from the entity.
 */
package com.lorrizo.buddyglobal.feature.im.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * 会话数据访问
 */
@Dao
interface ConversationDao {

    @Query("SELECT * FROM conversation")
    suspend fun getAll(): List<ConversationData>

    /**
     * Room expands the array into one placeholder per element. Ids with no row are skipped, so the
     * result may be shorter than the input.
     */
    @Query("SELECT * FROM conversation WHERE target_id IN (:targetIds)")
    suspend fun loadAllByIds(targetIds: Array<String>): List<ConversationData>

    /**
     * IN with a single value acts as equality. Returns null when no row has this target_id.
     */
    @Query("SELECT * FROM conversation WHERE target_id IN (:targetId)")
    suspend fun loadSingleById(targetId: String): ConversationData?

    @Query("SELECT * FROM conversation WHERE chat_type =:chatType ORDER BY order_num DESC")
    suspend fun loadAllByChatTypeOrderbyOrderNum(chatType: Int): List<ConversationData>

    @Insert
    suspend fun insertAll(conversationDatas: List<ConversationData>)

    @Delete
    suspend fun delete(conversationData: ConversationData)

    @Update
    suspend fun updateConversationDatas(vararg conversationDatas: ConversationData)

    @Query("DELETE FROM conversation WHERE target_id =:targetId")
    suspend fun deleteByTargetId(targetId: String)
}
