/*
 * Loads paged top-level comment lists and per-comment sub comment lists through an
 * ICommentListModel, and publishes each outcome to LiveData for observers. getCommentList keeps
 * one shared paging cookie plus a separate cookie used only for the Comment type.
 * getSubCommentList keeps a cookie, an end flag and a first-page flag for each commentId in maps.
 * Each call launches in viewModelScope, sends the stored cookie, and on success saves the cookie
 * and end flag the server returns, so the next call continues from there. First pages and later
 * pages are published to different LiveData.
 */
package com.lorrizo.buddyglobal.feature.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.common.BusinessType
import com.lorrizo.buddyglobal.feature.common.model.ICommentListModel
import com.lorrizo.buddyglobal.feature.props.data.InteractionTypeEnum
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse
import kotlinx.coroutines.launch

/** 通用评论列表viewModel */
class CommonCommentListViewModel : ViewModel() {
    // 获取评论列表
    val getCommentListLiveData by lazy { MutableLiveData<UgcCommentListResponse>() }

    // 获取更多评论列表
    val getMoreCommentListLiveData by lazy { MutableLiveData<UgcCommentListResponse>() }

    // 请求评论列表是否结束
    val isTeamListEnd by lazy { MutableLiveData<Boolean>() }

    // 请求评论列表接口失败
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    /**
     * Paging cursor sent with the next top-level request; emptied when a first page is requested.
     */
    private var cookie: String = ""

    /**
     * Cursor kept only for the Comment type; it is copied into cookie when the coroutine starts,
     * so other types do not move the Comment cursor.
     */
    private var commentListCookie: String = ""

    /**
     * Set to 1 when the server reports the last page.
     */
    private var isEnd = 0

    // 评论列表model，为空时使用业务类型自带的model
    var commentListModel: ICommentListModel? = null

    private fun getCommentListModel(businessType: BusinessType): ICommentListModel {
        // An explicitly set model takes priority over the one supplied by the business type.
        return commentListModel ?: businessType.commentListModel()
    }

    fun getCommentList(
        type: Int,
        bizId: String,
        businessType: BusinessType,
        isFirstRequestData: Boolean,
        topCommentId: String = "",
        commentId: String = "",
        itemId: String = "",
        budActId: String = "",
        fullName: Int = 0
    ) {
        // The cursors and the end flag are cleared before launching, so a first-page request
        // always starts from an empty cookie.
        if (isFirstRequestData) {
            cookie = ""
            if (type == InteractionTypeEnum.Comment.type) {
                commentListCookie = ""
            }
            isEnd = 0
        }
        viewModelScope.launch {
            if (type == InteractionTypeEnum.Comment.type) {
                cookie = commentListCookie
            }
            val response: CoroutinesResponse<*> =
                getCommentListModel(businessType).getCommentList(
                    type,
                    bizId,
                    businessType.bizType.value,
                    cookie,
                    topCommentId,
                    commentId,
                    itemId,
                    budActId,
                    fullName
                )
            val result = response.result
            // Unchecked cast; data may be null even when the status is success.
            val data = response.data as UgcCommentListResponse?
            val rmsg = response.rmsg
            // Only Comment type results are published to the list LiveData; other types only
            // update the cursor and end flag.
            if (result == ResponseStatus.Success.statusCode) {
                //请求成功
                if (isFirstRequestData) {
                    if (type == InteractionTypeEnum.Comment.type) {
                        getCommentListLiveData.value = data
                    }
                } else {
                    if (type == InteractionTypeEnum.Comment.type) {
                        getMoreCommentListLiveData.value = data
                    }
                }
                // A null body on success leaves the cursor unchanged, so the next call repeats the
                // same cookie.
                data?.let {
                    cookie = data.cookie
                    if (type == InteractionTypeEnum.Comment.type) {
                        commentListCookie = data.cookie
                    }
                    isEnd = data.isEnd
                    // isTeamListEnd is only ever set to true here, never back to false.
                    if (isEnd == 1) {
                        isTeamListEnd.value = true
                    }
                }
            } else {
                // On failure the cursor is untouched, so a retry requests the same page again.
                requestFailLiveData.value = rmsg
            }
        }
    }

    /** 下次获取子评论列表时重置该评论的cookie */
    fun clearCommentCookie(commentId: String) {
        // The next getSubCommentList for this comment restarts from an empty cookie and publishes
        // to getSubCommentListLiveData.
        isFirst[commentId] = true
    }

    /**
     * The maps below are keyed by commentId, so each comment pages its replies independently.
     */
    private val cookieMap = mutableMapOf<String, String>()
    private val isEndMap = mutableMapOf<String, Int>()
    private val isFirst = mutableMapOf<String, Boolean>()

    // 获取子评论列表
    val getSubCommentListLiveData by lazy { MutableLiveData<UgcCommentListResponse>() }

    // 获取更多子评论列表
    val getMoreSubCommentListLiveData by lazy { MutableLiveData<UgcCommentListResponse>() }

    // 获取子评论列表是否结束
    val isSubCommentListEnd by lazy { MutableLiveData<Boolean>() }

    // 获取子评论列表接口失败
    val requestSubCommentFailLiveData by lazy { MutableLiveData<UgcCommentListResponse>() }

    /* 获取子评论列表
    * interactionInfo 赞和点踩状态 次数
    * mapId 作为bizId请求
    * */
    fun getSubCommentList(
        interactionInfo: UgcCommentListResponse.Interaction,
        mapId: String,
        businessType: BusinessType,
        commentId: String,
        isFirstRequestData: Boolean,
        itemId: String = "",
        budActId: String = "",
    ) {
        // A commentId not seen before is treated as a first page.
        if (isFirst[commentId] == null) {
            isFirst[commentId] = true
        }
        // This local copy is taken before launch and later decides which LiveData gets the result.
        val isFirst = isFirst[commentId] ?: true
        if (isFirst) {
            cookieMap[commentId] = ""
            isEndMap[commentId] = 0
        }
        if (isFirstRequestData) {
            cookieMap[commentId] = ""
            isEndMap[commentId] = 0
            this.isFirst[commentId] = true
        }
        // The cookie is read before launch, unlike getCommentList, which reads it inside the
        // coroutine.
        val cookie = cookieMap[commentId] ?: ""
        viewModelScope.launch {
            val response: CoroutinesResponse<*> =
                getCommentListModel(businessType).getCommentList(
                    type = InteractionTypeEnum.SubComment.type,
                    bizId = mapId,
                    bizType = businessType.bizType.value,
                    cookie = cookie,
                    commentId = commentId,
                    itemId = itemId,
                    budActId = budActId
                )
            val result = response.result
            var data = response.data as UgcCommentListResponse?
            data?.interactionInfo = interactionInfo
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                //请求成功
                if (isFirstRequestData || isFirst) {
                    getSubCommentListLiveData.value = data
                } else {
                    getMoreSubCommentListLiveData.value = data
                }
                data?.let {
                    cookieMap[commentId] = data.cookie
                    isEndMap[commentId] = data.isEnd
                    // The first-page flag is cleared only after a successful non-null response, so
                    // a failed first page is retried from the start.
                    this@CommonCommentListViewModel.isFirst[commentId] = false
                    if (isEndMap[commentId] == 1) {
                        isSubCommentListEnd.value = true
                    }
                }
            } else {
                // The server message travels inside the response object; if data is null,
                // observers receive null.
                data?.msg = rmsg
                requestSubCommentFailLiveData.value = data
            }
        }
    }
}
