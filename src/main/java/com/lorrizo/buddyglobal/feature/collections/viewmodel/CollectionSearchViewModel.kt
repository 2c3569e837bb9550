/*
 * Runs paged keyword searches for collections through CollectionSearchModel and publishes the
 * results through LiveData. A first-page call resets the paging cookie and posts its result to
 * getCollectionListLiveData. Later calls reuse the cookie saved from the last successful response
 * and post to getMoreCollectionListLiveData. A failed call posts the server message instead.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.collections.data.GetCollectionSearchListResponse
import com.lorrizo.buddyglobal.feature.collections.model.CollectionSearchModel
import kotlinx.coroutines.launch

class CollectionSearchViewModel: ViewModel() {
    private val model: CollectionSearchModel by lazy { CollectionSearchModel() }

    val getCollectionListLiveData: MutableLiveData<GetCollectionSearchListResponse> by lazy {
        MutableLiveData()
    }

    val getMoreCollectionListLiveData: MutableLiveData<GetCollectionSearchListResponse> by lazy {
        MutableLiveData()
    }

    val getCollectionListFailedLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    val isCollectionListDataEnd: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * Paging cursor sent with every request. It is reset on a first-page call and replaced by the
     * cookie of each successful response that has data.
     */
    private var cookie = ""
    fun search(keyword: String, queryType: Int, isFirstRequestData: Boolean, dataType: Int = 0) {
        if (isFirstRequestData) {
            cookie = ""
        }
        viewModelScope.launch {
            val response = model.search(keyword, queryType, cookie, dataType)
            val code = response.result
            val actionBtn = response.data
            val msg = response.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    getCollectionListLiveData.value = actionBtn
                } else {
                    getMoreCollectionListLiveData.value = actionBtn
                }
                if (actionBtn != null) {
                    // An isEnd of exactly 1 marks the last page, and any other value means more
                    // can be loaded.
                    isCollectionListDataEnd.value = actionBtn.isEnd == 1
                    // The cookie advances only on success with data, so after a failure the next
                    // call asks for the same page again.
                    cookie = actionBtn.cookie
                }
            } else {
                getCollectionListFailedLiveData.value = msg
            }
        }
    }
}
