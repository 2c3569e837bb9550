/*
 * Loads collection lists and collection contents page by page through CollectionsModel and
 * publishes each outcome to LiveData that the UI observes. Each load runs as a coroutine in
 * viewModelScope, so pending work is cancelled when the ViewModel is cleared. Paging uses a cursor
 * string. A first request clears the cursor, and each successful response stores the server's next
 * cursor and its end flag. Collection lists and topic lists share one cursor and one set of
 * LiveData, while collection contents keep their own. Results of a first request and of later
 * pages go to separate LiveData, so observers can tell a replacement from an appended page.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.collections.data.Collection
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType
import com.lorrizo.buddyglobal.feature.collections.data.GetCollectionInfoResponse
import com.lorrizo.buddyglobal.feature.collections.data.GetCollectionListResponse
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.model.CollectionsModel
import kotlinx.coroutines.launch

class CollectionsViewModel : ViewModel() {

    /**
     * Paging cursor shared by getCollectionList and getCollectionListInTopic. Switching between
     * the two needs isFirstRequestData true, so the next request starts from an empty cursor.
     */
    private var getCollectionListCookie = ""
    /**
     * Paging cursor used only by getCollectionInfo. It is reset to empty on a first request and
     * replaced by each successful response's cookie.
     */
    private var getCollectionInfoCookie = ""

    /**
     * Created on first use and reused for every request this ViewModel makes.
     */
    internal val collectionsModel by lazy {
        CollectionsModel()
    }

    /**
     * Receives first-page results from both getCollectionList and getCollectionListInTopic.
     */
    val getCollectionListLiveData: MutableLiveData<GetCollectionListResponse> by lazy(CollectionsViewModelGetCollectionListLiveDataClosure2)

    /**
     * Receives every page after the first from both list loaders, so observers can append rather
     * than replace.
     */
    val getMoreCollectionListLiveData: MutableLiveData<GetCollectionListResponse> by lazy(CollectionsViewModelGetMoreCollectionListLiveDataClosure2)

    val getCollectionListFailedLiveData: MutableLiveData<String> by lazy(CollectionsViewModelGetCollectionListFailedLiveDataClosure2)

    val isCollectionListDataEnd: MutableLiveData<Boolean> by lazy(CollectionsViewModelIsCollectionListDataEndClosure2)

    val getCollectionInfoLiveData by lazy {
        MutableLiveData<GetCollectionInfoResponse>()
    }

    val getMoreCollectionInfoLiveData: MutableLiveData<GetCollectionInfoResponse> by lazy(CollectionsViewModelGetMoreCollectionInfoLiveDataClosure2)

    val getCollectionInfoFailedLiveData by lazy {
        MutableLiveData<String>()
    }

    val isCollectionInfoDataEnd: MutableLiveData<Boolean> by lazy(CollectionsViewModelIsCollectionInfoDataEndClosure2)

    val setInfoLiveData: MutableLiveData<CollectionResultData> by lazy(CollectionsViewModelSetInfoLiveDataClosure2)

    val setInfoFailLiveData: MutableLiveData<String> by lazy(CollectionsViewModelSetInfoFailLiveDataClosure2)

    val exitPageLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * Result of a collection operation. itemIds and oldCollection default to null, so a result can
     * carry only the operation type and the collection.
     */
    data class CollectionResultData(val operationType: CollectionOperationType,val collection: Collection?, val itemIds: List<Item> ?= null, val oldCollection: Collection?=null)

    /**
     * 获取集合列表
     */
    fun getCollectionList(
        isFirstRequestData: Boolean,
        toUid: String,
        queryType: QueryTypeEnum,
        needFilterPin: Int = 0,
        dataType:Int = 0
    ) {
        /**
         * Clearing the cursor makes the request start from the first page. Without it, a refresh
         * would continue from the last stored page.
         */
        if (isFirstRequestData) {
            getCollectionListCookie = ""
        }
        viewModelScope.launch {
            collectionsModel.getCollectionList(
                getCollectionListCookie,
                toUid,
                queryType,
                needFilterPin,
                dataType
            ).apply {
                // Only the success status publishes data. Any other status sends the server
                // message rmsg to the failure LiveData and leaves the cursor untouched, so a retry
                // asks for the same page.
                if (result == ResponseStatus.Success.statusCode) {
                    if (isFirstRequestData) {
                        getCollectionListLiveData.value = data
                    } else {
                        getMoreCollectionListLiveData.value = data
                    }
                    // A successful response with null data still posts null to the chosen
                    // LiveData, but leaves the end flag and the cursor unchanged.
                    data?.let {
                        // isEnd of 1 marks the last page; any other value keeps paging open.
                        isCollectionListDataEnd.value = it.isEnd == 1
                        getCollectionListCookie = it.cookie
                    }
                } else {
                    getCollectionListFailedLiveData.value = rmsg
                }
            }
        }
    }

    /**
     * 获取某个话题下的集合列表
     */
    fun getCollectionListInTopic(
        hashtagId: String, isFirstRequestData: Boolean
    ) {
        if (isFirstRequestData) {
            getCollectionListCookie = ""
        }
        viewModelScope.launch {
            // Topic lists reuse the list cursor and the list LiveData, so an observer of those
            // LiveData cannot tell which loader produced a result.
            collectionsModel.hashtagInfo(hashtagId, getCollectionListCookie).apply {
                if (result == ResponseStatus.Success.statusCode) {
                    if (isFirstRequestData) {
                        getCollectionListLiveData.value = data
                    } else {
                        getMoreCollectionListLiveData.value = data
                    }
                    data?.let {
                        isCollectionListDataEnd.value = it.isEnd == 1
                        getCollectionListCookie = it.cookie
                    }
                } else {
                    getCollectionListFailedLiveData.value = rmsg
                }
            }
        }
    }
    /**
     * 获取集合内容列表
     */
    fun getCollectionInfo(isFirstRequestData: Boolean, collectionId: String) {
        if (isFirstRequestData) {
            getCollectionInfoCookie = ""
        }
        viewModelScope.launch {
            collectionsModel.getCollectionInfo(collectionId, getCollectionInfoCookie).apply {
                if (result == ResponseStatus.Success.statusCode) {
                    if (isFirstRequestData) {
                        getCollectionInfoLiveData.value = data
                    } else {
                        getMoreCollectionInfoLiveData.value = data
                    }
                    data?.let {
                        isCollectionInfoDataEnd.value = it.isEnd == 1
                        getCollectionInfoCookie = it.cookie
                    }
                } else if (result == ResponseStatus.ExitPageStart.statusCode) {
                    exitPageLiveData.value = rmsg
                } else {
                    getCollectionInfoFailedLiveData.value = rmsg
                }
            }
        }
    }

    /**
     * 操作集合
     */
    fun setInfo(
        type: CollectionOperationType,
        collection: Collection? = null,
        showErrorToast: Boolean = true,
        itemIds: List<Item> = listOf(),
        collectionIds: List<String>,
        oldCollection: Collection? = null
    ) {
        // All arguments plus this ViewModel are handed to the launched block. The block runs in
        // viewModelScope and is cancelled with it.
        viewModelScope.launch(
            block = CollectionsViewModelSetInfoClosure(
                type,
                collection,
                itemIds,
                collectionIds,
                this,
                showErrorToast,
                oldCollection
            )
        )
    }

}
