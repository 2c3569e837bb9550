/*
 * Room database over four entity tables, with one DAO accessor per table and type converters for
 * fields Room cannot store directly.
 */
package com.lorrizo.buddyglobal.feature.im.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [ConversationData::class, CategoryData::class, EmojiReplyData::class, UserInfoData::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(ConversationConverter::class, CategoryConverter::class, EmojiReplyConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun conversationDao(): ConversationDao
    abstract fun categoryDao(): CategoryDao
    abstract fun emojiReplyDao(): EmojiReplyDao
    abstract fun userDao(): UserDao
}
