package com.lorrizo.buddyglobal.feature.im.data

import androidx.room.RoomDatabase

/**
 * Abstract so Room supplies the implementation; each abstract function returns one DAO for this
 * database.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun conversationDao(): ConversationDao
    abstract fun categoryDao(): CategoryDao
    abstract fun emojiReplyDao(): EmojiReplyDao
    abstract fun userDao(): UserDao
}
