/*
 * Keeps one Room database per local user and offers suspend helpers that read and write user info,
 * conversations, emoji replies, category lists and conversation drafts. init must run first; until
 * it opens the database, the helpers shown here skip writes and return null or empty results. Most
 * work is moved to Dispatchers.IO with withContext. The convertAndInsert helpers map server
 * responses into stored rows, and mergeConversations joins stored conversation rows with RongCloud
 * conversations to build ChatItem lists.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import androidx.room.Room

import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.feature.im.data.AppDatabase
import com.lorrizo.buddyglobal.feature.im.data.Category
import com.lorrizo.buddyglobal.feature.im.data.CategoryData
import com.lorrizo.buddyglobal.feature.im.data.CategoryListResponse
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.ConversationData
import com.lorrizo.buddyglobal.feature.im.data.EmojiReplyData
import com.lorrizo.buddyglobal.feature.im.data.MsgReplyReq
import com.lorrizo.buddyglobal.feature.im.data.ReplyEmojiData
import com.lorrizo.buddyglobal.feature.im.data.UserInfoData

import io.rong.imlib.model.Conversation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DatabaseManager {
    /**
     * Stays uninitialized when no local uid is stored, so the code here checks ::db.isInitialized
     * before using it.
     */
    internal lateinit var db: AppDatabase

    fun init() {
        // Only the first successful call opens a database; a later call keeps that instance even
        // if the stored uid has changed.
        if (!::db.isInitialized) {
            val customLocalUid = MMKVUtils.getCustomLocalUid()
            // The uid is the database file name, so each local user gets a separate file; an empty
            // uid leaves db unset.
            if (customLocalUid.isNotEmpty()){
                db = Room.databaseBuilder(
                    ApplicationUtils.application,
                    AppDatabase::class.java, customLocalUid
                ).build()
            }
        }
    }

    suspend fun getUserDataByUserIds(userIds: List<String>):List<UserInfoData>{
        return withContext(Dispatchers.IO){
            // Empty ids return at once without a query, and a null result from the delegate
            // becomes an empty list.
            if(userIds.isEmpty()) return@withContext listOf()
            DatabaseManagerGetUserDataByUserIdsClosure2(userIds).invoke(this) ?: listOf()
        }
    }

    suspend fun queryBeforeInsertUserDatas(remoteUserInfoDatas: List<UserInfoData?>): List<UserInfoData>?{
        return withContext(Dispatchers.IO){
            // Returns null, not an empty list, when there is no input or no database, so callers
            // can tell "nothing checked" from "nothing changed". Null entries are skipped; users
            // that are new or whose name or portrait changed are written and returned.
            if(remoteUserInfoDatas.isEmpty() || !::db.isInitialized) return@withContext null
            DatabaseManagerQueryBeforeInsertUserDatasClosure2(remoteUserInfoDatas.filterNotNull()).invoke(this)
        }
    }

    suspend fun convertAndInsertConversations(remoteChatItem: List<ChatItem>){
        // Returns before querying when there is nothing to store.
        if(remoteChatItem.isEmpty()) return
        val targetIds = remoteChatItem.map { it.targetId }
        val localConversations = queryConversations(targetIds)
        val converted = remoteChatItem.map { r ->
            r.toConversationData(null)
            // Passes the first stored row with the same targetId, or null when there is no match
            // or queryConversations returned null.
            r.toConversationData(localConversations?.find { l -> l.targetId == r.targetId })
        }
        insertConversations(converted)
    }

    suspend fun insertSingleEmojiReplyData(msgReplyReq: MsgReplyReq){
        val msgId = msgReplyReq.msgId
        val msgContent = msgReplyReq.msgContent
        // Both the message id and the emoji text are needed; if either is empty, nothing is
        // written.
        if(msgId.isEmpty() || msgContent.isEmpty()){
            return
        }
        // Reads the current row and then writes a full replacement, so the new emoji is added to
        // the stored set rather than replacing it.
        val singleEmojiData = getSingleEmojiDataByMsgId(msgId)
        if(singleEmojiData == null){
            // No row yet for this message: one is created holding a single-emoji set.
            insertReplyEmojiData(arrayListOf(EmojiReplyData(msgId,mutableSetOf(msgContent))))
        } else{
            // When the stored row has a null emojiList, nothing is written. Because the list is a
            // set, adding "a" to {"a"} leaves {"a"}, and the row is still rewritten.
            singleEmojiData.emojiList?.run {
                insertReplyEmojiData(arrayListOf(singleEmojiData.copy(emojiList = this + msgContent)))
            }
        }
    }

    suspend fun convertAndInsertEmojiReplyData(remoteReplyEmojiData: List<ReplyEmojiData>){
        if(remoteReplyEmojiData.isNotEmpty()){
            insertReplyEmojiData(remoteReplyEmojiData.map { it.toEmojiReplyData() })
        }
    }

    suspend fun convertAndInsertCategoryDatas(remoteCategoryListResponse: CategoryListResponse){
        val targetId = remoteCategoryListResponse.targetId
        // A null category list is stored as empty, so this target's stored categories are replaced
        // with none.
        val categoryList: List<Category> = remoteCategoryListResponse.categoryList ?: mutableListOf()
        // An empty targetId skips the write.
        if(targetId.isNotEmpty()){
            insertCategroyDatas(arrayListOf(CategoryData(targetId, categoryList.toMutableList())))
        }
    }

    internal suspend fun insertReplyEmojiData(replyEmojiDataList: List<EmojiReplyData>){
        // The insert replaces the whole row for a msgId, so a list with the same msgId twice keeps
        // only the last entry.
        withContext(Dispatchers.IO, DatabaseManagerInsertReplyEmojiDataClosure2(replyEmojiDataList))
    }

    suspend fun getAllReplyEmojiData():List<EmojiReplyData>?{
        // Unlike most helpers here, this runs on the caller's dispatcher with no withContext.
        if (::db.isInitialized) {
            return db.emojiReplyDao().getAll()
        }
        return null
    }

    suspend fun getSingleEmojiDataByMsgId(msgId: String):EmojiReplyData?{
        return withContext(Dispatchers.IO){
            if (::db.isInitialized) db.emojiReplyDao().loadSingById(msgId) else null
        }
    }

    suspend fun getReplyEmojiDatasByMsgIds(msgIds: List<String>):MutableList<EmojiReplyData>{
        return withContext(Dispatchers.IO){
            // Empty ids or no database give an empty mutable list instead of a query.
            if(msgIds.isEmpty() || !::db.isInitialized) return@withContext mutableListOf()
            db.emojiReplyDao().loadAllByIds(msgIds.toTypedArray()).toMutableList()
        }
    }

    internal suspend fun insertCategroyDatas(categoryDatas: List<CategoryData>){
        withContext(Dispatchers.IO){
            // Without a database the categories are silently dropped.
            if (::db.isInitialized) {
                db.categoryDao().insertAll(categoryDatas)
            }
        }
    }

    suspend fun convertAndInsertGroupServerList(remoteConversations: List<ChatItem>, startOrderNum: Int){
        if(remoteConversations.isEmpty()) return
        val converted = remoteConversations.map { r ->
            r.toConversationData(null)
        }
        // Order numbers run on from startOrderNum: with startOrderNum 20 and three items, they get
        // 20, 21 and 22.
        converted.forEachIndexed { index, conversationData ->
            conversationData.groupServerOrderNum = index + startOrderNum
        }
        if(converted.isNotEmpty()){
            insertConversations(converted)
        }
    }

    suspend fun deleteConversation(targetId: String){
        withContext(Dispatchers.IO){
            if (::db.isInitialized) {
                // No-op when the database is not open.
                db.conversationDao().deleteByTargetId(targetId)
            }
        }
    }

    internal suspend fun insertConversations(remoteConversationDatas: List<ConversationData>): List<ConversationData> =
        withContext(Dispatchers.IO) {
            if (::db.isInitialized) {
                db.conversationDao().insertAll(remoteConversationDatas)
            }
            // Returns the input list whether or not it was written, so callers cannot tell from
            // the result that no database was open.
            remoteConversationDatas
        }

    suspend fun insertOrUpdateLastEditInfo(lastEditInfo: ConversationData.LastEditInfo?, targetId: String){
        // A null lastEditInfo is written as an empty draft, which clears it instead of deleting the
        // row.
        withContext(Dispatchers.IO, DatabaseManagerInsertOrUpdateLastEditInfoClosure2(targetId, lastEditInfo ?: ConversationData.LastEditInfo()))
    }

    suspend fun getLastEditInfo(targetId: String): ConversationData.LastEditInfo?{
        return withContext(Dispatchers.IO, DatabaseManagerGetLastEditInfoClosure2(targetId))
    }

    suspend fun getAllConversationData(): List<ConversationData> {
        return withContext(Dispatchers.IO){
            // A null DAO result and a missing database both give an empty list.
            if (::db.isInitialized) db.conversationDao().getAll() ?: listOf() else listOf()
        }
    }

    suspend fun getConversationDataByChatType(chatType: Int): List<ConversationData> {
        return withContext(Dispatchers.IO){
            // A null result from the delegate becomes an empty list.
            DatabaseManagerGetConversationDataByChatTypeClosure2(chatType).invoke(this) ?: listOf()
        }
    }

    suspend fun getAllCategoryData(): MutableList<CategoryData>{
        return withContext(Dispatchers.IO){
            // Returns a fresh mutable list, so callers can change it without touching the DAO
            // result.
            if (::db.isInitialized) db.categoryDao().getAll()?.toMutableList()?: mutableListOf() else mutableListOf()
        }
    }

    suspend fun getCategoryListResponse(targetId: String): CategoryListResponse?{
        return withContext(Dispatchers.IO, DatabaseManagerGetCategoryListResponseClosure2(targetId))
    }

    suspend fun queryConversations(targetIds: List<String>): List<ConversationData>? {
        return withContext(Dispatchers.IO, DatabaseManagerQueryConversationsClosure2(targetIds))
    }

    suspend fun mergeConversations(conversations: List<Conversation>): List<ChatItem> {
        return withContext(Dispatchers.IO) {
            // A null query result counts as no stored rows, so every conversation becomes a bare
            // item.
            val localConversations = queryConversations(conversations.map { it.targetId }) ?: listOf()
            mergeConversationData(localConversations, conversations)
        }
    }

    /**
     * The result keeps the order of rcConversations, and each one is matched by a linear search of
     * the stored rows on targetId.
     */
    internal fun mergeConversationData(
        localConversations: List<ConversationData>,
        rcConversations: List<Conversation>
    ): List<ChatItem> {
        return rcConversations.mapNotNull { rc ->
            val local = localConversations.find { it.targetId == rc.targetId }
            if (local != null) {
                local.toChatItem(rc)
            } else {
                // No local record yet: build a bare item from the RongCloud conversation
                ChatItem(
                    targetId = rc.targetId,
                    chatType = RongyunManager.conversationTypeToChatType(rc.conversationType),
                    rcConversation = rc
                )
            }
        }
    }
}
