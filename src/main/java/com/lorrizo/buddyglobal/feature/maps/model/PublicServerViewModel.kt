/*
 * Loads a map's public server list page by page and fetches its server count, publishing results
 * to observers through LiveData. Each successful list response returns a cookie that is sent with
 * the next request, which chains pages together. First pages go to getListLiveData and later pages
 * to getMoreListLiveData, so the screen can replace or append. Failures from either request post
 * their message to requestFailLiveData. Work runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared.
 */
package com.lorrizo.buddyglobal.feature.maps.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.maps.data.PublicServerCountResp
import com.lorrizo.buddyglobal.feature.maps.data.PublicServerListResponse
import kotlinx.coroutines.launch

class PublicServerViewModel : ViewModel() {
    private val model by lazy {
        PublicServerListModel()
    }
    val getListLiveData by lazy { MutableLiveData<PublicServerListResponse>() }
    val getMoreListLiveData by lazy { MutableLiveData<PublicServerListResponse>() }
    val isListEnd by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }
    val getPublicServerCountLiveData by lazy { MutableLiveData<PublicServerCountResp>() }

    /**
     * Paging cursor from the last successful page, with empty meaning start from the top. It
     * changes only on success, so a failed page can be retried with the same cursor.
     */
    private var cookie: String = ""

    fun loadList(mapId: String,isFirstRequestData:Boolean){
        // Clearing the cursor before launching makes a first request fetch page one even after
        // earlier paging.
        if (isFirstRequestData){
            cookie=""
        }
        viewModelScope.launch {
            val response = model.getPublicServerList(mapId, cookie)
            if (response.result == ResponseStatus.Success.statusCode) {
                // A success with null data publishes nothing, and the cursor and end flag stay as
                // they were.
                response.data?.let {
                    if (isFirstRequestData){
                        getListLiveData.value =it
                    }else{
                        getMoreListLiveData.value = it
                    }
                    // Stores the cursor so the next non-first loadList continues after this page.
                    cookie = it.cookie

                    // isListEnd is set to true on the last page and reset to false when a
                    // first request starts paging over.
                    if (it.isEnd == 1) {
                        isListEnd.value = true
                    } else if (isFirstRequestData) {
                        isListEnd.value = false
                    }
                }
            } else {
                // On failure only the message is posted; cookie and isListEnd are left untouched.
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    fun getPublicServerCount(mapId:String,dataType: Int){
        viewModelScope.launch {
            val response = model.getPublicServerCount(mapId,dataType)
            if (response.result == ResponseStatus.Success.statusCode) {
                response.data?.let {
                    getPublicServerCountLiveData.value =it
                }
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }
}
