/*
 * Loads paged lists of interactions on a feed item (comments, votes and plays) and of replies
 * under one comment, and posts each page to LiveData. getCommentList pages top-level lists with
 * one cursor shared by all types, plus a separate comment cursor that is restored before each
 * comment request. getSubCommentList keeps a cursor, an end flag and a first-page flag for each
 * comment id. Both request through feedCommentListModel in viewModelScope and send first pages and
 * later pages to different LiveData. To page forward, call again with isFirstRequestData false
 * once a page has arrived.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.common.data.CommentBizType
import com.lorrizo.buddyglobal.feature.common.model.impl.FeedCommentListModel
import com.lorrizo.buddyglobal.feature.props.data.InteractionTypeEnum
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse
import kotlinx.coroutines.launch

class FeedCommentListViewModel : ViewModel() {

    internal val feedCommentListModel by lazy {
        FeedCommentListModel()
    }
    val getCommentListLiveData by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }
    val getMoreCommentListLiveData by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }
    val getVoteListLiveData: MutableLiveData<UgcCommentListResponse> by lazy(FeedCommentListViewModelGetVoteListLiveDataClosure2)
    val getMoreVoteListLiveData by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }
    val getPlayListLiveData by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }
    val getMorePlayListLiveData by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }
    val isTeamListEnd: MutableLiveData<Boolean> by lazy(FeedCommentListViewModelIsTeamListEndClosure2)
    val requestFailLiveData: MutableLiveData<String> by lazy(FeedCommentListViewModelRequestFailLiveDataClosure2)
    /**
     * Cursor sent with the next top-level request. It is shared by every type, so a vote or play
     * page overwrites it; comment requests restore it from commentListCookie first.
     */
    internal var cookie = ""
    internal var commentListCookie = ""
    /**
     * End flag of the last top-level page; 1 means no further pages.
     */
    internal var isEnd: Int = 0

    fun getCommentList(
        type: Int,
        feedId: String,
        isFirstRequestData: Boolean,
        topCommentId: String = "",
        commentId: String = ""
    ) {
        // A first request clears the cursors so the server starts at page one. commentListCookie
        // is cleared only for Comment, so reloading votes or plays does not reset comment paging.
        if (isFirstRequestData) {
            cookie = ""
            if (type == InteractionTypeEnum.Comment.type) {
                commentListCookie = ""
            }
            isEnd = 0
        }
        viewModelScope.launch {

            // Example: a comment page returned cookie "c2" and a later vote page set cookie to
            // "v1". The next comment request still sends "c2".
            if(type == InteractionTypeEnum.Comment.type) {
                cookie = commentListCookie
            }

            val response = feedCommentListModel.getCommentList(
                type, feedId, CommentBizType.FEED.value, cookie, topCommentId, commentId
            )
            val status = response.result
            val data = response.data

            // On success, data may be null and is still posted. A type other than Comment, Vote or
            // Play posts nothing but still updates the cursors.
            if (status == ResponseStatus.Success.statusCode) {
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

                if (data != null) {
                    cookie = data.cookie
                    if (type == InteractionTypeEnum.Comment.type) {
                        commentListCookie = data.cookie
                    }

                    isEnd = data.isEnd
                    // isTeamListEnd is only ever set to true here and is never reset to false.
                    if (isEnd == 1) {
                        isTeamListEnd.value = true
                    }
                }
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    /**
     * Keyed by comment id, so paging replies under several comments keeps separate cursors and end
     * flags.
     */
    private val cookieMap = mutableMapOf<String, String>()
    private val isEndMap = mutableMapOf<String, Int>()
    private val isFirst = mutableMapOf<String, Boolean>()
    /**
     * Resets nothing directly. It only marks the next getSubCommentList call for this id as a
     * first page, and that call clears the cursor and end flag.
     */
    fun clearCommentCookie(commentId: String) {
        isFirst[commentId] = true
    }
    val getSubCommentListLiveData: MutableLiveData<UgcCommentListResponse> by lazy(FeedCommentListViewModelGetSubCommentListLiveDataClosure2)
    val getMoreSubCommentListLiveData by lazy {
        MutableLiveData<UgcCommentListResponse>()
    }
    val isSubCommentListEnd: MutableLiveData<Boolean> by lazy(FeedCommentListViewModelIsSubCommentListEndClosure2)
    val requestSubCommentFailLiveData: MutableLiveData<UgcCommentListResponse> by lazy(FeedCommentListViewModelRequestSubCommentFailLiveDataClosure2)
    fun getSubCommentList(
        interactionInfo: UgcCommentListResponse.Interaction,
        mapId: String,
        commentId: String,
        isFirstRequestData: Boolean,
    ) {
        // A comment id not seen before is treated as a first request.
        if(isFirst[commentId] == null) {
            isFirst[commentId] = true
        }
        val isFirstRequest = isFirst[commentId] ?: true
        if (isFirstRequest) {
            cookieMap[commentId] = ""
            isEndMap[commentId] = 0
        }
        // The caller's flag forces a reset even when the stored flag says later pages have loaded.
        if (isFirstRequestData) {
            cookieMap[commentId] = ""
            isEndMap[commentId] = 0
            isFirst[commentId] = true
        }
        // Read before launch, so the request uses the cursor as it stood at call time.
        val cookie = cookieMap[commentId] ?: ""
        viewModelScope.launch {
            val response = feedCommentListModel.getCommentList(
                InteractionTypeEnum.SubComment.type,
                mapId,
                CommentBizType.FEED.value,
                cookie,
                commentId = commentId,
            )
            val status = response.result
            val data = response.data
            // Attached before the status check, so both the success and failure paths carry the
            // interaction.
            data?.interactionInfo = interactionInfo

            if (status == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData || isFirstRequest) {
                    getSubCommentListLiveData.value = data
                } else {
                    getMoreSubCommentListLiveData.value = data
                }
                if (data != null) {
                    cookieMap[commentId] = data.cookie
                    isEndMap[commentId] = data.isEnd
                    // Later calls now go to getMoreSubCommentListLiveData. If data was null, the
                    // flag stays true and the next call asks for the first page again.
                    isFirst[commentId] = false

                    if (isEndMap[commentId] == 1) {
                        isSubCommentListEnd.value = true
                    }
                }
            } else {
                // The failure path posts the response data with rmsg copied into msg; when data is
                // null, it posts null.
                data?.msg = response.rmsg
                requestSubCommentFailLiveData.value = data
            }
        }
    }
}
