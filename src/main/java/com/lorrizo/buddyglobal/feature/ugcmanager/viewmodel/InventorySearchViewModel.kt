/*
 * Runs paged inventory searches on the view model's coroutine scope and publishes the results
 * through LiveData. A first request clears the paging cookie and end flag. Each later call sends
 * the cookie stored from the previous successful response, so pages must be requested in order.
 * First pages and further pages go to separate streams, and failures carry the server message.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.ugcmanager.data.QueryType
import com.lorrizo.buddyglobal.feature.ugcmanager.data.UgcListResponse
import com.lorrizo.buddyglobal.feature.ugcmanager.model.InventorySearchModel
import kotlinx.coroutines.launch

class InventorySearchViewModel : ViewModel() {

    val getSearchListLiveData by lazy { MutableLiveData<UgcListResponse>() }
    val getMoreSearchListLiveData by lazy { MutableLiveData<UgcListResponse>() }
    val isSearchListEnd by lazy { MutableLiveData<Boolean>() }
    val requestSearchFailLiveData by lazy { MutableLiveData<String>() }

    /**
     * Paging token from the last successful response. An empty value starts from the first page.
     */
    var cookie: String = ""
        private set

    private val model by lazy { InventorySearchModel() }

    /**
     * End flag from the last successful response, where 1 means no further pages.
     */
    private var isEnd: Int = 0

    /**
     * //每次进搜索都需要清空cookie
     * //下拉刷新，清空cookie
     * //上拉加载，传递cookie
     */
    fun search(
        searchWord: String,
        queryType: QueryType,
        dataType: Int,
        isFirstRequestData: Boolean,
        isDc: Int = 0,
        giftStatus: Int = 0
    ) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }

        viewModelScope.launch {
            val response = model.search(searchWord, getQueryTypeValue(queryType), dataType, isDc, cookie, giftStatus)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            // On failure, cookie and isEnd keep their earlier values, so retrying a load-more
            // sends the same cookie again.
            if (result == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    getSearchListLiveData.value = data
                } else {
                    getMoreSearchListLiveData.value = data
                }

                data?.let {
                    cookie = it.cookie
                    isEnd = it.isEnd
                    // Only true is ever posted to this stream, even after a new first search.
                    if (isEnd == 1) {
                        isSearchListEnd.value = true
                    }
                }
            } else {
                requestSearchFailLiveData.value = rmsg
            }
        }
    }

    private fun getQueryTypeValue(queryType: QueryType) : Int {
        // Likes maps to 2, Transactions to 3, and any other QueryType to 1.
        return when (queryType) {
            QueryType.Likes -> 2
            QueryType.Transactions -> 3
            else -> 1
        }
    }
}
