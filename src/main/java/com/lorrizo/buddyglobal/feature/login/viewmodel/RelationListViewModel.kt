/*
 * Loads a paged relation list, a paged intimacy friend list and an unpaged quick-add list, and
 * publishes each result through LiveData for observers. Each paged list keeps its own cursor
 * string and end flag: a first request resets them, and every successful response stores the
 * cursor sent back for the next request. Successful first pages and later pages go to separate
 * LiveData, so callers must make a first request before asking for more. Any failed load posts the
 * response rmsg to requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.data.IntimacyFriendListResponse
import com.lorrizo.buddyglobal.feature.login.data.QuickAddListResponse
import com.lorrizo.buddyglobal.feature.login.data.RelationListResponse
import com.lorrizo.buddyglobal.feature.login.model.RelationListModel
import com.lorrizo.buddyglobal.feature.login.model.RelationListModel.RequestType
import com.lorrizo.buddyglobal.feature.login.model.RelationListModel.RequestType.REQUEST_FRIEND_LIST
import kotlinx.coroutines.launch

class RelationListViewModel : ViewModel() {
    internal val relationListModel: RelationListModel by lazy { RelationListModel() }
    val getRelationListLiveData by lazy { MutableLiveData<RelationListResponse>() }
    val getMoreRelationListLiveData by lazy { MutableLiveData<RelationListResponse>() }
    val getQuickAddListLiveData by lazy { MutableLiveData<QuickAddListResponse>() }
    val removeQuickAddLiveData: MutableLiveData<Boolean> by lazy(RelationListViewModelRemoveQuickAddLiveDataClosure2)
    val isRelationListEnd by lazy { MutableLiveData<Boolean>() }
    val getIntimacyListLiveData by lazy { MutableLiveData<IntimacyFriendListResponse>() }
    val getMoreIntimacyListLiveData by lazy { MutableLiveData<IntimacyFriendListResponse>() }
    val intimacyIsEndLiveData by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData: MutableLiveData<String> by lazy(RelationListViewModelRequestFailLiveDataClosure2)

    /**
     * Paging cursor for the relation list; it is reset to "" on a first request and replaced from
     * each successful response.
     */
    private var cookie = ""
    /**
     * Mirrors the isEnd of the last successful response; only the value 1 marks the list as
     * finished.
     */
    private var isEnd = 0
    private var intimacyCookie = ""
    private var intimacyIsEnd = 0

    /**
     * 获取好友列表
     */
    fun getRelationList(includeSelf: Int, isFirstRequestData: Boolean , type: RequestType = REQUEST_FRIEND_LIST , teamId: String = "" , isOnline : Int = 0 ,
                        fullName : Int = 0) {
        // includeSelf is honoured only for the first page, so the caller's value is overridden
        // when loading more.
        var includeSelfReal = includeSelf
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        } else {
            includeSelfReal = 0 //非首次请求不需要 是否列出自己
        }
        viewModelScope.launch {
            val response = relationListModel.getRelationList(
                includeSelfReal,
                type,
                cookie,
                teamId,
                isOnline,
                fullName
            )
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            // On failure the cursor and end flag stay as they were, so repeating the same call
            // asks for the same page again.
            if (result == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    getRelationListLiveData.value = data
                } else {
                    getMoreRelationListLiveData.value = data
                }
                // Example: a first call sends cookie "", gets cookie "c1" with isEnd 0, and stores
                // "c1"; the next call with isFirstRequestData false sends "c1" and posts to
                // getMoreRelationListLiveData.
                data?.let {
                    this@RelationListViewModel.cookie = it.cookie
                    isEnd = it.isEnd
                    if (isEnd == 1) {
                        isRelationListEnd.value = true
                    }
                }
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }

    /**
     * The quick-add list has no cursor, so each call loads it in full and posts the data as
     * received, null included.
     */
    fun getQuickAddList() {
        viewModelScope.launch {
            val response = relationListModel.getQuickAddList()
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                getQuickAddListLiveData.value = data
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }

    fun removeQuickAdd(toUid: String) {
        viewModelScope.launch(block = RelationListViewModelRemoveQuickAddClosure(toUid, this))
    }

    /**
     * Convenience overload that never lists the caller and maps a null teamId to "" before
     * delegating.
     */
    fun getRelationList(isFirstRequestData: Boolean, type: RequestType = REQUEST_FRIEND_LIST, teamId: String? = "", isOnline: Int = 0,
                        fullName: Int = 0) {
        getRelationList(0, isFirstRequestData, type, teamId ?: "", isOnline, fullName)
    }

    /**
     * 获取亲密好友
     */
    fun getIntimacyFriendList(isFirstRequestData: Boolean) {
        // Unlike the relation list, nothing is reset when loading more, so the stored
        // intimacyCookie from the last success is sent.
        if (isFirstRequestData) {
            intimacyCookie = ""
            intimacyIsEnd = 0
        }
        viewModelScope.launch {
            val response = relationListModel.getIntimacyFriendList(intimacyCookie)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    getIntimacyListLiveData.value = data
                } else {
                    getMoreIntimacyListLiveData.value = data
                }
                // Stored the same way as the relation cursor, but in separate fields, so the two
                // lists page independently.
                data?.let {
                    this@RelationListViewModel.intimacyCookie = it.cookie
                    intimacyIsEnd = it.isEnd
                    if (intimacyIsEnd == 1) {
                        intimacyIsEndLiveData.value = true
                    }
                }
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }

}
