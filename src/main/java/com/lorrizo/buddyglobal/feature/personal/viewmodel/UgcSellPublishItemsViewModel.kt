/*
 * Loads two paged lists, sell-publish items and my games, through UgcSellPublishItemsModel and
 * exposes the results as LiveData. Each list keeps its own cookie string and end flag. A first
 * request clears that state, and each later request sends the cookie returned by the previous
 * successful response. First pages go to one LiveData and later pages to a "more" LiveData, and
 * both lists report failures to one shared LiveData.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.UgcMyGamesResponse
import com.lorrizo.buddyglobal.feature.personal.data.UgcSellPublishItemsResponse
import com.lorrizo.buddyglobal.feature.personal.model.UgcSellPublishItemsModel
import kotlinx.coroutines.launch

class UgcSellPublishItemsViewModel : ViewModel() {

    private val ugcSellPublishItemsModel by lazy { UgcSellPublishItemsModel() }

    val ugcSellPublishItemsLiveData by lazy { MutableLiveData<UgcSellPublishItemsResponse>() }

    val ugcSellPublishItemsMoreDataLiveData by lazy { MutableLiveData<UgcSellPublishItemsResponse>() }

    val ugcSellPublishItemsIsEnd by lazy { MutableLiveData<Boolean>() }

    val ugcMyGames by lazy { MutableLiveData<UgcMyGamesResponse>() }

    val ugcMyGamesMore by lazy { MutableLiveData<UgcMyGamesResponse>() }

    val ugcMyGamesEnd by lazy { MutableLiveData<Boolean>() }

    val requestFailLiveData by lazy { MutableLiveData<String>() }

    /**
     * Sent with the next item request; it is empty after a first request and replaced by each
     * successful response's cookie.
     */
    private var cookie = ""
    private var isEnd = 0

    private var myGamesCookie = ""
    private var myGamesIsEnd = 0

    /**
     * The cookie is shared across all dataType values.
     */
    fun ugcSellPublishItems(isFirstRequestData:Boolean,dataType:Int) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        // State is reset before launching, so the coroutine reads the cleared cookie.
        viewModelScope.launch {
            ugcSellPublishItemsModel.ugcSellPublishItems(cookie,dataType).apply {
                if (result == ResponseStatus.Success.statusCode) {
                    if (isFirstRequestData){
                        ugcSellPublishItemsLiveData.value = data
                    }else{
                        ugcSellPublishItemsMoreDataLiveData.value = data

                    }
                    // The cookie only advances on success with non-null data, so a failed page
                    // keeps the old cookie and a retry asks for the same page.
                    data?.let {
                        cookie = it.cookie
                        isEnd = it.isEnd
                        if (isEnd == 1){
                            // Only ever set to true; a later first request does not reset it to
                            // false.
                            ugcSellPublishItemsIsEnd.value = true
                        }
                    }

                } else {
                    requestFailLiveData.value = rmsg
                }
            }
        }
    }

    /**
     * Follows the same steps as ugcSellPublishItems but uses separate cookie and end state, so the
     * two lists page independently.
     */
    fun ugcMyGames(isFirstRequestData:Boolean) {
        if (isFirstRequestData) {
            myGamesCookie = ""
            myGamesIsEnd = 0
        }
        viewModelScope.launch {
            ugcSellPublishItemsModel.ugcMyGames(myGamesCookie).apply {
                if (result == ResponseStatus.Success.statusCode) {
                    if (isFirstRequestData){
                        ugcMyGames.value = data
                    }else{
                        ugcMyGamesMore.value = data

                    }
                    data?.let {
                        myGamesCookie = it.cookie
                        myGamesIsEnd = it.isEnd
                        if (myGamesIsEnd == 1){
                            ugcMyGamesEnd.value = true
                        }
                    }

                } else {
                    // Shared with the item list, so this value alone does not show which request
                    // failed.
                    requestFailLiveData.value = rmsg
                }
            }
        }
    }
}
