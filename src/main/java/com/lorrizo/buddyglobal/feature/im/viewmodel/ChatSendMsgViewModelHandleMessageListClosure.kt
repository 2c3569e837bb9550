/*
 * Loads one page of chat messages in two passes and posts the results to the view model's
 * LiveData. If any sender is already stored locally, the list is filled from local data and shown
 * at once. The server is then always queried; its reply is posted only when nothing local was
 * found, and its user info is saved locally. setValue requires the main thread, so the coroutine
 * must run there.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import com.lorrizo.buddyglobal.feature.im.data.GetMessageResponse
import com.lorrizo.buddyglobal.feature.im.data.MessageItem
import com.lorrizo.buddyglobal.feature.im.data.MessageListRequest
import com.lorrizo.buddyglobal.feature.im.data.UserInfoData
import com.lorrizo.buddyglobal.feature.im.utils.DatabaseManager
import kotlinx.coroutines.CoroutineScope

/**
 * Mutates sourceList in place, and channelId and reqTimeStamp are echoed back in every
 * GetMessageResponse.
 */
internal class ChatSendMsgViewModelHandleMessageListClosure(
    private val sourceList: MutableList<MessageItem>,
    private val model: ChatSendMsgViewModel,
    private val isFirstRequest: Boolean,
    private val getEarlier: Boolean,
    private val hasMoreMsg: Boolean?,
    private val channelId: String,
    private val reqTimeStamp: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        fun postMessages(messages: MutableList<MessageItem>) {
            // isFirstRequest wins over getEarlier: with both true the list goes to
            // messageLiveData, yet the end flag below is still set because it checks getEarlier
            // alone.
            when {
                isFirstRequest -> model.messageLiveData
                getEarlier -> model.moreMessageLiveData
                else -> model.latestMessageLiveData
            }.value = GetMessageResponse(messages, channelId, reqTimeStamp)
            if (getEarlier) {
                // A null hasMoreMsg counts as not at the end; only an explicit false marks the
                // earlier history as finished.
                model.moreMessageIsEndLiveData.value = hasMoreMsg == false
            }
        }

        val uids = sourceList.filter {
            it.uid.isNotEmpty()
        }.map {
            it.uid
        }
        val userDatas = DatabaseManager.getUserDataByUserIds(uids)
        // Users already cached locally: show the messages from local data before the server answers
        if (!userDatas.isNullOrEmpty()) {
            sourceList.forEach {
                // Sets the ids that the merge and emoji lookup read; a missing message object
                // falls back to "0" and 0.
                it.messageUid = it.message?.uId ?: "0"
                it.messageId = it.message?.messageId ?: 0
                it.uid = it.uid
            }
            model.pluginRoomDataToMessageItems(userDatas, sourceList)
            sourceList.filter {
                // Elvis binds tighter than >, so a missing emoji extra counts as length 0; a
                // four-character value passes, three does not.
                it.message?.expansion?.get("emoji")?.length ?: 0 > 3
            }.takeIf { list ->
                list.isNotEmpty()
            }?.run {
                val messageUids = mapNotNull {
                    it.message?.uId
                }
                DatabaseManager.getReplyEmojiDatasByMsgIds(messageUids)?.map {
                    it.toReplyEmojiData()
                }?.filter {
                    it.emojiList?.isNotEmpty() ?: false
                }?.let {
                    model.pluginEmoji(this, it)
                }
            }
            postMessages(sourceList)
        }

        // The request carries only ids, built as fresh items rather than sending sourceList
        // itself.
        val list = sourceList.map {
            MessageItem().apply {
                messageUid = it.message?.uId ?: "0"
                messageId = it.message?.messageId ?: 0
                uid = it.uid
            }
        }

        val getUserListRequest = MessageListRequest(
            msgList = list.toMutableList()
        )
        val resp = model.chatSendMsgModel.getMsgListInfo(getUserListRequest)
        val result = resp.data
        // The server list is merged and posted only when the local pass posted nothing; otherwise
        // the reply only feeds the user save below.
        if (userDatas.isNullOrEmpty()) {
            if (resp.isSuccess()) {
                model.pluginRongyunDataToMessageItems(
                    result?.msgList ?: mutableListOf(), sourceList
                )
                result?.msgList?.filter {
                    it.message?.expansion?.get("emoji")?.length ?: 0 > 3
                }?.takeIf { list ->
                    list.isNotEmpty()
                }?.run {
                    val messageUids = mapNotNull {
                        it.message?.uId
                    }
                    DatabaseManager.getReplyEmojiDatasByMsgIds(messageUids)?.map {
                        it.toReplyEmojiData()
                    }?.filter {
                        it.emojiList?.isNotEmpty() ?: false
                    }?.let {
                        model.pluginEmoji(this, it)
                    }
                }
                // Posts the server's own list, not sourceList; a null list posts an empty one.
                postMessages(result?.msgList ?: mutableListOf())
            } else {
                // On failure only the error text is posted, and the return skips the user save.
                model.requestFailLiveData.value = resp.rmsg
                return
            }
        }

        result?.msgList?.let {
            it.map { item ->
                UserInfoData(
                    uid = item.uid,
                    userNick = item.userInfo?.userNick ?: "",
                    userName = item.userInfo?.userName ?: "",
                    portraitUrl = item.userInfo?.portraitUrl ?: ""
                )
            }
        }?.takeIf {
            it.isNotEmpty()
        }?.run {
            val res = DatabaseManager.queryBeforeInsertUserDatas(this)
            // The save result is posted as a reload only when the local pass already showed
            // messages; on the server-only path it is dropped.
            if (res != null && !userDatas.isNullOrEmpty()) {
                model.reloadMessageListLiveData.value = res
            }
        }
    }
}
