/*
 * Cursor paging for a published list. getPublishedList sends the stored cookie, and each
 * successful reply stores its cookie and end flag. First pages and later pages go to different
 * LiveData, isPublishedListEnd is set once isEnd becomes 1, and failures publish the server
 * message. A request for more reuses the cookie left by the previous reply, so a first request
 * must come before it.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.data.PublishedListResponse
import com.lorrizo.buddyglobal.feature.ugcmanager.model.UgcManagerModel
import kotlinx.coroutines.launch

/**
 * Keeps paging state for one published list (maps, props or clothes of one user): a cursor from
 * the last reply, plus an end flag.
 */
class PublishedListViewModel : ViewModel() {

    private val ugcManagerModel by lazy {
        UgcManagerModel()
    }

    /**
     * The cursor from the last successful reply. Empty means start from the first page.
     */
    private var cookie = ""

    /**
     * 1 means the last reply said no more pages follow. A first request resets it to 0.
     */
    private var isEnd = 0

    /** 获取已发布列表数据（第一页） */
    val getPublishedListLiveData by lazy {
        MutableLiveData<PublishedListResponse>()
    }

    /** 获取更多已发布列表数据 */
    val getMorePublishedListLiveData by lazy {
        MutableLiveData<PublishedListResponse>()
    }

    /** 判断已发布列表数据是否已经请求到底部 */
    val isPublishedListEnd by lazy {
        MutableLiveData<Boolean>()
    }

    /** 统一错误数据，用于服务器返回错误提示 */
    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * Function form of [isPublishedListEnd], for the callers that write isPublishedListEnd().
     */
    @JvmName("publishedListEnd")
    fun isPublishedListEnd(): MutableLiveData<Boolean> = isPublishedListEnd

    /**
     * 获取已发布列表
     *
     * @param isFirstRequestData 判断是否是第一次请求数据
     * @param toUid 想要访问的uid
     * @param dataType 数据类型，默认 0（地图）
     * @param collectionId 集合id，null 表示不按集合过滤
     * @param dataSubType 每种数据下内部的分类，默认 0
     */
    fun getPublishedList(
        isFirstRequestData: Boolean,
        toUid: String,
        dataType: Int = 0,
        collectionId: String? = null,
        dataSubType: Int = 0
    ) {
        // A first request restarts paging from an empty cookie.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            // A null collectionId is sent as an empty string.
            val response = ugcManagerModel.getPublishList(cookie, toUid, dataType, collectionId ?: "", dataSubType)
            val data = response.data
            if (response.result == ResponseStatus.Success.statusCode) {
                // First and later pages go to separate LiveData, so observers can replace the list
                // or append to it.
                if (isFirstRequestData) {
                    getPublishedListLiveData.value = data
                } else {
                    getMorePublishedListLiveData.value = data
                }
                // A success with null data still publishes null, and the old cookie and end flag
                // stay as they were.
                data?.let {
                    cookie = it.cookie
                    isEnd = it.isEnd
                    // isPublishedListEnd is only ever set to true; no path here sets it back to
                    // false.
                    if (isEnd == 1) {
                        isPublishedListEnd.value = true
                    }
                }
            } else {
                // On failure the cookie and end flag stay unchanged, so calling again asks for the
                // same page.
                requestFailLiveData.value = response.rmsg
            }
        }
    }
}
