/*
 * Pages through a favorite list from UgcManagerModel, keeping a cursor between calls. A first
 * request clears the cursor and sends its page to getLikedListLiveData, while later requests send
 * theirs to getMoreLikedListLiveData; a non-success result posts rmsg to requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.unity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.ugcmanager.model.UgcManagerModel
import com.lorrizo.buddyglobal.feature.unity.data.LikedListResponse
import kotlinx.coroutines.launch

class LikedListViewModel : ViewModel() {
    private val ugcManagerModel by lazy {
        UgcManagerModel()
    }

    /**
     * Cursor sent with each request, cleared for a first request and replaced by each successful
     * response's cookie.
     */
    private var cookie = ""

    private var isEnd = 0

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    val isLikedListEnd by lazy {
        MutableLiveData<Boolean>()
    }

    val getLikedListLiveData by lazy {
        MutableLiveData<LikedListResponse>()
    }

    val getMoreLikedListLiveData by lazy {
        MutableLiveData<LikedListResponse>()
    }
    fun  getLikedList(isFirstRequestData: Boolean,toUid:String,dataType: Int = 0,listType: Int = 0,collectionId :String= ""){
        if (isFirstRequestData){
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            // This happens before the fetch, so observers see false while the new first page
            // loads.
            if (isFirstRequestData && isLikedListEnd.value == true){
                isLikedListEnd.value = false
            }
            val bookListResponse =ugcManagerModel.getFavoriteList(cookie,toUid,dataType, listType, collectionId)
            val result = bookListResponse.result
            val data = bookListResponse.data
            var rmsg = bookListResponse.rmsg
            when(result){
                ResponseStatus.Success.statusCode ->{
                    if (isFirstRequestData){
                        getLikedListLiveData.value = data
                    }else{
                        getMoreLikedListLiveData.value = data
                    }
                    // When a success carries null data, the page LiveData is set to null and the
                    // old cursor is kept for the next call.
                    data?.let {
                        cookie = it.cookie
                        isEnd = it.isEnd
                        // isLikedListEnd is only set true here; a first request resets it to false.
                        if (isEnd==1){
                            isLikedListEnd.value =true
                        }
                    }
                }
                else ->{
                    // Failures leave cookie and isEnd unchanged, so a follow-up call asks for the
                    // same page again.
                    requestFailLiveData.value = rmsg
                }
            }
        }
    }
}
