/*
 * Loads the users who liked a collection, page by page, using a cursor string that the server
 * returns with each page. A first request resets the cursor and publishes to getListLiveData.
 * Later requests publish to getMoreListLiveData. Each success updates isListEnd and the cursor,
 * and a failure publishes rmsg.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.collections.data.LikedUsersResponse
import com.lorrizo.buddyglobal.feature.collections.model.CollectionsModel
import kotlinx.coroutines.launch

class CollectionLikedListViewModel : ViewModel() {


    private val collectionsModel by lazy { CollectionsModel() }
    val getListLiveData by lazy { MutableLiveData<LikedUsersResponse>() }
    val getMoreListLiveData by lazy { MutableLiveData<LikedUsersResponse>() }
    val isListEnd by lazy { MutableLiveData<Boolean>() }
    val getFailLiveData by lazy { MutableLiveData<String>() }
    /**
     * Paging cursor: it is empty for the first page and otherwise holds the cookie from the last
     * successful page.
     */
    private var cookies = ""
    private var isEnd = false

    fun favouriteList(isFirstRequestData: Boolean, collectionId: String, type: Int) {
        if (isFirstRequestData) {
            cookies = ""
        }

        viewModelScope.launch {
            val response = collectionsModel.favouriteList(collectionId, type, cookies)
            if (response.result == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    getListLiveData.value = response.data
                } else {
                    getMoreListLiveData.value = response.data
                }
                // The cursor only moves forward on success with data, so a retry after a failure
                // asks for the same page again.
                response.data?.let {
                    // The server flags the last page with isEnd equal to 1, and any other value
                    // means more pages remain.
                    isListEnd.value = it.isEnd == 1
                    cookies = it.cookie
                }
            } else {
                getFailLiveData.value = response.rmsg
            }
        }
    }
}
