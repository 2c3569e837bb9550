/*
 * Runs on a coroutine and requests server chat info for one target id and chat type. On success it
 * posts the first returned chat item; otherwise it posts the response message to the view model's
 * failure LiveData.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.ConversationListRequest

import kotlinx.coroutines.CoroutineScope

internal class ChatViewModelGetRemoteSingleConversationClosure(
    private val targetId: String,
    private val chatType: Int,
    private val viewModel: ChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {
        val chatListInfoRequest = ConversationListRequest(chatList = arrayListOf(
            ChatItem(targetId = targetId, chatType = chatType)
    ))
        val response = viewModel.chatModel.getChatListInfo(chatListInfoRequest)
        if (response.result == ResponseStatus.Success.statusCode) {
            val data = response.data
            // Only the first item is used; a null or empty list makes this null, and null is
            // posted.
            var chatItem = data?.chatList?.firstOrNull()
            viewModel.getRemoteSingleConversationLiveData.value = chatItem
        } else {
            viewModel.requestFailLiveData.value = response.rmsg
        }
    }
}
