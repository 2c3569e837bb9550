/*
 * Pages through a map's ranking list: each load sends the cursor returned by the previous page,
 * first pages and later pages go to separate LiveData, and failures post the server message.
 */
package com.lorrizo.buddyglobal.feature.maps.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.maps.data.RankingListResponse
import com.lorrizo.buddyglobal.feature.maps.model.RankingListModel
import kotlinx.coroutines.launch

class RankingListViewModel : ViewModel() {
    private val model by lazy{ RankingListModel()}
    val getListLiveData by lazy { MutableLiveData<RankingListResponse>() }
    val getMoreListLiveData by lazy { MutableLiveData<RankingListResponse>() }
    val isListEnd by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }
    /**
     * Paging cursor from the last successful response; empty before the first page.
     */
    private var cookie = ""

    fun loadList(mapId:String,isFirstRequestData:Boolean){
        // Resetting the cursor restarts paging from the first page.
        if (isFirstRequestData){
            cookie = ""
        }
        viewModelScope.launch {
            // ((result, data), rmsg)
            val res= model.getRankingList(mapId, cookie).let {
                it.result to it.data to it.rmsg
            }
            if (res.first.first == ResponseStatus.Success.statusCode){
                res.first.second?.let {
                    if (isFirstRequestData){
                        getListLiveData.value = it
                    }
                    else{
                        getMoreListLiveData.value=it
                    }
                    cookie = it.cookie
                    // Only an isEnd of 1 marks the end; other values post nothing.
                    if (it.isEnd == 1) {
                        isListEnd.value = true
                    }
                }
            }
            else {
                requestFailLiveData.value = res.second
            }
        }
    }
}
