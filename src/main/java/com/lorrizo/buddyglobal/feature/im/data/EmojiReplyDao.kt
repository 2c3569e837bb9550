/*
 * Room data access for EmojiReplyData rows keyed by msgId. It reads all rows, the rows for an
 * array of message ids, or a single row. Both insert methods use REPLACE, so saving a msgId that
 * is already stored overwrites its emoji set.
 */
package com.lorrizo.buddyglobal.feature.im.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EmojiReplyDao {
    @Query("SELECT * FROM EmojiReplyData")
    suspend fun getAll(): List<EmojiReplyData>

    @Query("SELECT * FROM EmojiReplyData WHERE msgId in (:msgIds)")
    suspend fun loadAllByIds(msgIds: Array<String>): List<EmojiReplyData>

    /**
     * Returns null when no row has this msgId.
     */
    @Query("SELECT * FROM EmojiReplyData WHERE msgId = :msgId")
    suspend fun loadSingById(msgId: String): EmojiReplyData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(emojiReplyDatas: List<EmojiReplyData>)

    /**
     * Uses the same REPLACE rule as insertAll, so it also inserts rows whose msgId is not stored
     * yet.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateEmojiReplyDatas(vararg emojiReplyDatas: EmojiReplyData)

    @Delete
    suspend fun delete(emojiReplyData: EmojiReplyData)
}
