/*
 * Keeps the chat conversation list and related actions for the screen, talking to the Rongyun
 * client through RongyunManager and to the backend through ChatModel. Results go out only through
 * LiveData fields, and callback failures mostly emit nothing. The list is paged with a timestamp
 * cursor: call getChatListInfo(true) for the first page, then getChatListInfo(false) for each
 * further page. Non-empty pages are passed to a launched coroutine together with this view model.
 * The internal helpers attach Rongyun data to ChatItem objects and remove hidden conversations.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.ChatPostEvent
import com.lorrizo.buddyglobal.feature.im.data.ConversationData
import com.lorrizo.buddyglobal.feature.im.data.ConversationListResponse
import com.lorrizo.buddyglobal.feature.im.data.MessageItem
import com.lorrizo.buddyglobal.feature.im.model.ChatModel
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.launch

class ChatViewModel : ViewModel() {

    /**
     * Paging cursor for getChatListInfo. It is reset to 0 on a first request and advanced only
     * when a page comes back non-empty.
     */
    private var conversationTimeStamp: Long = 0L

    internal val chatModel: ChatModel by lazy {
        ChatModel()
    }


    val getConversationLiveData: MutableLiveData<ConversationListResponse> by lazy(
        ChatViewModelGetConversationLiveDataClosure2
    )
    val getMoreConversationLiveData: MutableLiveData<ConversationListResponse> by lazy(
        ChatViewModelGetMoreConversationLiveDataClosure2
    )
    /**
     * Set to true only when the first page is null or empty.
     */
    val emptyLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val updateConversationLiveData: MutableLiveData<ConversationListResponse> by lazy(
        ChatViewModelUpdateConversationLiveDataClosure2
    )
    val getRemoteSingleConversationLiveData: MutableLiveData<ChatItem> by lazy(
        ChatViewModelGetRemoteSingleConversationLiveDataClosure2
    )
    /**
     * Set to true when a later page is null or empty, meaning there is nothing more to load.
     */
    val getConversationIsEndLiveData: MutableLiveData<Boolean> by lazy(
        ChatViewModelGetConversationIsEndLiveDataClosure2
    )
    /**
     * Carries the targetId of a conversation that Rongyun deleted successfully.
     */
    val deleteRongyunConversationLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val pinLiveData: MutableLiveData<String> by lazy(
        ChatViewModelPinLiveDataClosure2
    )
    val unpinLiveData: MutableLiveData<String> by lazy(
        ChatViewModelUnpinLiveDataClosure2
    )
    /**
     * Pairs the fetched conversation with the caller's type value, so observers can tell which
     * request it answers.
     */
    val getRcSingleConversationLiveData:MutableLiveData<Pair<Conversation,Int>> by lazy(
        ChatViewModelGetRcSingleConversationLiveDataClosure2
    )
    /**
     * Set together with requestListFail when the list request fails, and it may hold a null
     * message.
     */
    val requestFailLiveData: MutableLiveData<String> by lazy(
        ChatViewModelRequestFailLiveDataClosure2
    )
    val replyMessageLiveData:MutableLiveData<MessageItem> by lazy(
        ChatViewModelReplyMessageLiveDataClosure2
    )
    val postEventStatusLiveData:MutableLiveData<Boolean> by lazy(
        ChatViewModelPostEventStatusLiveDataClosure2
    )
    val requestListFail:MutableLiveData<Boolean> by lazy(
        ChatViewModelRequestListFailClosure2
    )

    fun getChatListInfo(isFirstRequest: Boolean) {
        if (isFirstRequest) {
            conversationTimeStamp = 0L
        }
        // The callbacks set LiveData values directly, so they must run on the main thread.
        RongyunManager.getRongyunConversations(
            conversationTimeStamp,
            object : RongyunManager.GetRongyunConversationsCallback {

                override fun onSuccess(
                    conversations: List<Conversation>?,
                    timeStamp: Long
                ) {
                    // Null and empty pages are handled the same way. The flag chosen depends only
                    // on whether this was the first request.
                    if (conversations.isNullOrEmpty()) {
                        if (isFirstRequest) {
                            emptyLiveData.value = true
                        } else {
                            getConversationIsEndLiveData.value = true
                        }
                    } else {
                        viewModelScope.launch(
                            block = ChatViewModelGetChatListInfoOnSuccessClosure1x1(
                                conversations,
                                isFirstRequest,
                                this@ChatViewModel
                            )
                        )
                        // For example, a first call sends 0 and gets back timestamp T, so the next
                        // call with false sends T. An empty page leaves the cursor where it was.
                        conversationTimeStamp = timeStamp
                    }

                }

                override fun onError(errorMessage: String?) {
                    requestFailLiveData.value = errorMessage
                    requestListFail.value = true
                }
            })
    }

    internal fun pluginRongyunDataToChatItems(
        chatItems: List<ChatItem>,
        conversations: List<Conversation>,
        localConversationDatas: List<ConversationData>?
    ): List<ChatItem> {
        // Works on the given list in place and returns the same list. Each lookup is a linear
        // search, and an item with no match has its rcConversation and lastEditInfo set to null.
        chatItems.forEach { chatItem ->
            val targetId = chatItem.targetId
            // 查找对应的 Conversation 和 ConversationData
            val conversation = conversations.find { it.targetId == targetId }
            val localConversationData =
                localConversationDatas?.find { it.targetId == targetId }
            chatItem.rcConversation = conversation
            chatItem.lastEditInfo = localConversationData?.lastEditInfo
        }
        return chatItems
    }

    /**
     * Removes hidden conversations from Rongyun only and leaves the list unchanged. Items with an
     * empty targetId are skipped, and the result of each delete is ignored.
     */
    internal fun deleteHideChatItems(chatItems: List<ChatItem>) {
        chatItems.forEach { chatItem ->
            if (chatItem.isHide) {
                val targetId = chatItem.targetId
                if (targetId.isNotEmpty()) {
                    // Falls back to PRIVATE when no Rongyun conversation is attached. Calling this
                    // after pluginRongyunDataToChatItems lets it use the real type.
                    val conversationType =
                        chatItem.rcConversation?.conversationType
                            ?: Conversation.ConversationType.PRIVATE
                    RongyunManager.deleteRongyunConversation(
                        targetId,
                        conversationType,
                        object : RongyunManager.RongyunDeleteConversationCallback {
                            override fun onSuccess() {
                            }

                            override fun onError() {
                            }
                        })
                }
            }
        }
    }


    fun pinUnpinConversation(ispin: Boolean, toUid: String, conversation: Conversation?) {
        RongyunManager.setRcConversationTop(
            toUid,
            ispin,
            conversation,
            object : RongyunManager.RcSetTopCallback {
                // Which LiveData fires depends on the isPin the callback reports, not on the ispin
                // argument. Errors emit nothing.
                override fun onSuccess(toUid: String, isPin: Boolean) {
                    if (isPin) {
                        pinLiveData.value = toUid
                    } else {
                        unpinLiveData.value = toUid
                    }
                }

                override fun onError(toUid: String, errorMessage: String) {

                }

            }
        )
    }

    fun deleteConversation(targetId: String, conversationType: Conversation.ConversationType) {
        RongyunManager.deleteRongyunConversation(
            targetId,
            conversationType,
            object : RongyunManager.RongyunDeleteConversationCallback {
                // Only success is reported, so observers never learn about a failed delete.
                override fun onSuccess() {
                    deleteRongyunConversationLiveData.value = targetId
                }

                override fun onError() {

                }
            })
    }

    /**
     * type defaults to 1 and is passed through unchanged into the emitted Pair.
     */
    fun getSingleConversation(targetId: String, conversationType: Conversation.ConversationType,type: Int = 1) {
        RongyunManager.getSingleRongYunConversation(
            targetId,
            conversationType,
            object : RongyunManager.GetRcSingleConversationCallback {
                override fun onSuccess(conversation: Conversation?) {
                    // A null result emits nothing, and so does an error.
                    if (conversation != null) {
                        getRcSingleConversationLiveData.value = Pair(conversation, type)
                    }
                }

                override fun onError(errorMessage: String) {

                }

            })
    }

    fun getRemoteSingleConversation(
        targetId: String,
        chatType: Int
    ) {
        // The coroutine is given targetId, chatType and this view model, and it is cancelled with
        // viewModelScope.
        viewModelScope.launch(
            block = ChatViewModelGetRemoteSingleConversationClosure(
                targetId,
                chatType,
                this@ChatViewModel,
            )
        )
    }

    fun postEvent(body: ChatPostEvent) {
        viewModelScope.launch {
            val response = chatModel.postEvent(body)
            // Emits true only when the response's result equals the Success status code. Any other
            // code emits false.
            postEventStatusLiveData.value = response.result == ResponseStatus.Success.statusCode
        }
    }
}
