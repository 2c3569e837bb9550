/*
 * Loads a map's photo album in pages using a cookie cursor and publishes the results through
 * LiveData. getMapAlbumList calls the model inside viewModelScope and sends the first page and
 * later pages to separate LiveData. It keeps the returned cookie and end flag for the next call
 * and reports failures as a message. Callers start with isFirstRequestData true and pass false for
 * each page after that.
 */
package com.lorrizo.buddyglobal.feature.maps.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.maps.data.MapAlbumListResponse
import com.lorrizo.buddyglobal.feature.maps.model.MapAlbumListModel

import kotlinx.coroutines.launch

class MapAlbumListViewModel : ViewModel() {

    private val mapAlbumListModel by lazy {
        MapAlbumListModel()
    }

    val getMapAlbumListLiveData by lazy {
        MutableLiveData<MapAlbumListResponse>()
    }
    val getMoreMapAlbumListLiveData by lazy {
        MutableLiveData<MapAlbumListResponse>()
    }

    val isMapAlbumListEnd by lazy {
        MutableLiveData<Boolean>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * Paging cursor sent with each request; it is replaced by the cookie of every non-null success
     * and reset on a first request.
     */
    private var cookie = ""
    private var isEnd = 0
    fun getMapAlbumList(mapId: String, isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            // 首次加载数据
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            // Reads cookie when the coroutine runs, so a load-more call must come after the
            // previous response to ask for the next page.
            val rsp = mapAlbumListModel.getPhotoList(mapId,cookie)
            if (rsp.result == ResponseStatus.Success.statusCode) {
                // 数据请求成功
                val mapAlbumListData = rsp.data as MapAlbumListResponse?
                if (isFirstRequestData) {
                    getMapAlbumListLiveData.value = mapAlbumListData
                }else{
                    getMoreMapAlbumListLiveData.value = mapAlbumListData
                }
                // A null body is still posted above but leaves cookie and isEnd unchanged, so the
                // next call asks for the same page again.
                if (mapAlbumListData != null) {
                    cookie = mapAlbumListData.cookie
                    isEnd = mapAlbumListData.isEnd
                    // isMapAlbumListEnd is only ever set to true here; a first request resets
                    // isEnd but not this LiveData.
                    if (isEnd == 1) {
                        // 如果是最后一页，isEnd 会等于 1
                        isMapAlbumListEnd.value = true
                    }
                }
            } else {
                // 通用错误提示
                requestFailLiveData.value = rsp.rmsg
            }
        }
    }
}
