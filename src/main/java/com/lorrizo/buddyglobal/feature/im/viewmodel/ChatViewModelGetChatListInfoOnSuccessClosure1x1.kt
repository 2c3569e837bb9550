/*
 * Runs on a coroutine with a list of Rongyun conversations and refreshes the conversation list in
 * two stages. First it posts the database-merged copy of those conversations, then it requests
 * chat info for every conversation's target from the server. On success it merges the server,
 * Rongyun and database data through the view model, posts the visible items, stores the server
 * list and clears hidden items. A failed response posts its message instead. Since every step sets
 * LiveData `.value`, the block must run on the main thread.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.ConversationListRequest
import com.lorrizo.buddyglobal.feature.im.data.ConversationListResponse
import com.lorrizo.buddyglobal.feature.im.utils.DatabaseManager
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager

import io.rong.imlib.model.Conversation

import kotlinx.coroutines.CoroutineScope

internal class ChatViewModelGetChatListInfoOnSuccessClosure1x1(
    private val conversations: List<Conversation>,
    private val isFirstRequest: Boolean,
    private val viewModel: ChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //合并后的数据库数据
        val mergeConversations = DatabaseManager.mergeConversations(conversations)
        // A null or empty merge result skips this early post, but the server request below still
        // runs.
        if (!mergeConversations.isNullOrEmpty())
        {
            // The flag only chooses which LiveData gets the cached list: the first-page one or the
            // load-more one.
            if (isFirstRequest)
            {
                viewModel.getConversationLiveData.value = ConversationListResponse(mergeConversations)
            }
            else
            {
                viewModel.getMoreConversationLiveData.value = ConversationListResponse(mergeConversations)
            }
        }

        val requestData = ArrayList<ChatItem>()
        conversations.forEach { conversation ->
            val conversationType = RongyunManager.conversationTypeToChatType(conversation.conversationType)
            // Only the target id and mapped chat type come from the conversation.
            val chatItem = ChatItem(conversation.targetId, "", conversationType, null)
            requestData.add(chatItem)
        }
        val chatListInfoRequest = ConversationListRequest(chatList = requestData)
        val response = viewModel.chatModel.getChatListInfo(chatListInfoRequest)
        if (response.result == ResponseStatus.Success.statusCode) {
            val data = response.data
            // Null data or a null chat list becomes an empty list, so the query and insert below
            // still run with no ids.
            val netChatList = data?.chatList ?: arrayListOf()
            val targetIdList = mutableListOf<String>()
            netChatList.forEach {
                targetIdList.add(it.targetId)
            }
            val queryConversationEntities = DatabaseManager.queryConversations(targetIdList)
            //合并融云数据后的消息列表
            val pluginConversationsList = viewModel.pluginRongyunDataToChatItems(netChatList,conversations,queryConversationEntities)
            data?.let {
                // Hidden items are left out of what observers get, while the full merged list
                // still goes to `deleteHideChatItems` below.
                it.chatList = pluginConversationsList.filter { chatItem -> !chatItem.isHide }
            }
            // If the response had no data, null is posted here.
            viewModel.updateConversationLiveData.value = data

            DatabaseManager.convertAndInsertConversations(netChatList)
            viewModel.deleteHideChatItems(pluginConversationsList)
        } else {
            viewModel.requestFailLiveData.value = response.rmsg
        }
    }
}
