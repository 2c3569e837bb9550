/*
 * Tracks paging state for interaction lists and sub-comment threads, fetches each page through
 * UgcCommentListModel and publishes the results on LiveData. getCommentList serves the comment,
 * vote and play lists. Comments page with commentListCookie, while all other types share one
 * cookie and isEnd pair, so paging vote resets or advances play too. getSubCommentList keeps the
 * cookie, end flag and first-page flag per commentId in maps, so each thread pages on its own. A
 * successful response stores the returned cookie, which the next call sends to fetch the following
 * page.
 */
package com.lorrizo.buddyglobal.feature.props.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.props.data.InteractionTypeEnum
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse
import com.lorrizo.buddyglobal.feature.props.model.UgcCommentListModel
import kotlinx.coroutines.launch

class UgcCommentListViewModel : ViewModel() {
    internal val ugcCommentListModel by lazy { UgcCommentListModel() }
    val getCommentListLiveData by lazy { MutableLiveData<UgcCommentListResponse>() }
    val getMoreCommentListLiveData by lazy { MutableLiveData<UgcCommentListResponse>() }
    val getVoteListLiveData by lazy { MutableLiveData<UgcCommentListResponse>() }
    val getMoreVoteListLiveData by lazy { MutableLiveData<UgcCommentListResponse>() }
    val getPlayListLiveData by lazy { MutableLiveData<UgcCommentListResponse>() }
    val getMorePlayListLiveData by lazy { MutableLiveData<UgcCommentListResponse>() }
    val isTeamListEnd by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }
    /**
     * Cursor and end flag shared by every non-comment type, updated from the last successful
     * response; isEnd 1 marks the last page.
     */
    internal var cookie = ""
    internal var isEnd = 0
    internal var commentListCookie = ""
    /**
     * Per-thread state keyed by commentId. An isFirst value of true makes the next
     * getSubCommentList call restart from the first page.
     */
    private var cookieMap = mutableMapOf<String, String>()
    private var isEndMap = mutableMapOf<String, Int>()
    private var isFirst = mutableMapOf<String, Boolean>()

    val getSubCommentListLiveData by lazy { MutableLiveData<UgcCommentListResponse>() }
    val getMoreSubCommentListLiveData by lazy { MutableLiveData<UgcCommentListResponse>() }
    val isSubCommentListEnd by lazy { MutableLiveData<Boolean>() }
    val requestSubCommentFailLiveData by lazy { MutableLiveData<UgcCommentListResponse>() }

    fun getCommentList(
        type: Int,
        mapId: String,
        isFirstRequestData: Boolean,
        topCommentId: String = "",
        commentId: String = "",
        itemId: String = "",
        budActId: String = "",
        fullName: Int = 0
){
        // The reset happens before launching, so the request sends an empty cursor. For example,
        // reloading votes after two pages sends "" instead of the page-two cookie.
        if (isFirstRequestData) {
            if (type == InteractionTypeEnum.Comment.type) {
                commentListCookie = ""
            } else {
                cookie = ""
                isEnd = 0
            }
        }
        viewModelScope.launch {
            val requestCookie = if (type == InteractionTypeEnum.Comment.type) commentListCookie else cookie
            val response =
                ugcCommentListModel.getCommentList(
                    type,
                    mapId,
                    requestCookie,
                    topCommentId,
                    commentId,
                    itemId,
                    budActId,
                    fullName
                )
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                // First pages go to the get*ListLiveData and later pages to getMore*. Types other
                // than Comment, Vote and Play publish nothing here but still update cookie and
                // isEnd.
                if (isFirstRequestData) {
                    if (type == InteractionTypeEnum.Comment.type) {
                        getCommentListLiveData.value = data
                    } else if (type == InteractionTypeEnum.Vote.type) {
                        getVoteListLiveData.value = data
                    } else if (type == InteractionTypeEnum.Play.type) {
                        getPlayListLiveData.value = data
                    }
                } else {
                    if (type == InteractionTypeEnum.Comment.type) {
                        getMoreCommentListLiveData.value = data
                    } else if (type == InteractionTypeEnum.Vote.type) {
                        getMoreVoteListLiveData.value = data
                    } else if (type == InteractionTypeEnum.Play.type) {
                        getMorePlayListLiveData.value = data
                    }
                }
                data?.let {
                    if (type == InteractionTypeEnum.Comment.type) {
                        commentListCookie = it.cookie
                    } else {
                        cookie = it.cookie
                        isEnd = it.isEnd
                    }
                    // isTeamListEnd is only ever set to true here, never cleared. One finished
                    // list of any type therefore leaves it true.
                    if (it.isEnd == 1) {
                        isTeamListEnd.value = true
                    }
                }
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }

    /**
     * This only flags the thread. The next getSubCommentList for this commentId clears its cursor
     * and posts to getSubCommentListLiveData.
     */
    fun clearCommentCookie(commentId: String){
        isFirst[commentId] = true
    }

    fun getSubCommentList(
        interactionInfo: UgcCommentListResponse.Interaction,
        mapId: String,
        commentId: String,
        isFirstRequestData: Boolean,
        itemId: String = "",
        budActId: String = ""
    ){

        // A commentId seen for the first time is treated as a first page.
        if (isFirst[commentId] == null){
            isFirst[commentId] = true
        }
        // Captured before the request so later calls cannot change which LiveData receives the result
        val isFirstBoolean = isFirst[commentId] ?: true
        if (isFirstBoolean){
            cookieMap[commentId] = ""
            isEndMap[commentId] = 0
        }

        // isFirstRequestData forces a restart even when the thread has already paged.
        if (isFirstRequestData) {
            cookieMap[commentId] = ""
            isEndMap[commentId] = 0
            isFirst[commentId] = true
        }

        // The cursor is read into a local before launching, so the request uses the value as of
        // this call.
        var cookie = cookieMap[commentId]
        if (cookie == null) {
            cookie = ""
        }

        viewModelScope.launch {
            val response =
                ugcCommentListModel.getCommentList(
                    type = InteractionTypeEnum.SubComment.type,
                    mapId = mapId,
                    cookie = cookie,
                    commentId = commentId,
                    itemId = itemId,
                    budActId = budActId
                )
            val result = response.result
            val data = response.data
            // Attaches the caller's parent interaction so observers can tell which thread a page
            // belongs to. Nothing is attached when data is null.
            data?.interactionInfo = interactionInfo
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                // For example, the first call for thread c1 posts to getSubCommentListLiveData and
                // sets isFirst false. The next plain call sends c1's stored cookie and posts to
                // getMoreSubCommentListLiveData.
                if (isFirstRequestData || isFirstBoolean) {
                    getSubCommentListLiveData.value = data
                } else {
                    getMoreSubCommentListLiveData.value = data
                }
                data?.let {
                    cookieMap[commentId] = it.cookie
                    isEndMap[commentId] = it.isEnd
                    isFirst[commentId] = false

                    // isSubCommentListEnd is shared by all threads and only ever set to true here.
                    val isCommentEnd = isEndMap[commentId]
                    if (isCommentEnd != null && isCommentEnd == 1) {
                        isSubCommentListEnd.value = true
                    }
                }
            } else {
                // A failure posts the response data with rmsg copied into msg. If data is null,
                // observers receive null and the message is not delivered.
                data?.msg = rmsg
                requestSubCommentFailLiveData.value = data
            }
        }
    }
}
