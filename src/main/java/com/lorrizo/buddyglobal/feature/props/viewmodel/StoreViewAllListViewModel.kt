/*
 * Fetches a paged store list and a story-mode config through StoreViewAllListModel in
 * viewModelScope, and publishes the results to LiveData for observers. The paging state (cookie,
 * isEnd) carries over between calls: a first request resets it, and each successful page saves the
 * returned cookie for the next call. First pages and later pages go to separate LiveData, and any
 * non-success response posts its message to requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.props.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.props.data.StoreViewAllResponse
import com.lorrizo.buddyglobal.feature.props.data.StoryModeConfigResponse
import com.lorrizo.buddyglobal.feature.props.model.StoreViewAllListModel
import kotlinx.coroutines.launch

class StoreViewAllListViewModel : ViewModel() {

    private val storeViewAllListModel by lazy { StoreViewAllListModel() }

    val getStoreViewAllListLiveData by lazy {
        MutableLiveData<StoreViewAllResponse>()
    }

    val getMoreStoreViewAllListLiveData by lazy {
        MutableLiveData<StoreViewAllResponse>()
    }

    val getStoryModeConfigLiveData by lazy {
        MutableLiveData<StoryModeConfigResponse>()
    }

    val isStoreViewAllListEnd by lazy {
        MutableLiveData<Boolean>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }


    /**
     * Paging cursor sent with each list request; it is empty on a first request.
     */
    private var cookie = ""
    /**
     * Last end flag from the server; 1 means no more pages.
     */
    private var isEnd = 0

    /**
     * Function - Get store view all(list) based on the specified section and type.
     */
    fun getStoreViewAllList(
        isFirstRequestData: Boolean,
        sectionType: String,
        recommendTypeId: String
    ) {
        // Reset before launching so the coroutine sends the empty cursor.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val response = storeViewAllListModel.getStoreViewAllList(cookie, sectionType, recommendTypeId)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    getStoreViewAllListLiveData.value = data
                } else {
                    getMoreStoreViewAllListLiveData.value = data
                }

                // The cursor only advances when data is non-null, so a successful empty body makes
                // the next call repeat the same cursor.
                data?.let {
                    cookie = it.cookie
                    isEnd = it.isEnd
                    if (isEnd == 1) {
                        // Only ever set to true here; resetting the paging state does not clear
                        // it.
                        isStoreViewAllListEnd.value = true
                    }
                }
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }


    /**
     * Failures share requestFailLiveData with list requests, so observers can't tell which call
     * failed.
     */
    fun getStoryModeConfig(dataType: Int = 0) {
        viewModelScope.launch {
            val response = storeViewAllListModel.getStoryModeConfig(dataType)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                getStoryModeConfigLiveData.value = data
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }
}
