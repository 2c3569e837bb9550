/*
 * Fetches three kinds of paged list for a given uid: published items, favorites and experience
 * records. Each method switches to the IO dispatcher and passes its arguments straight to the
 * matching UgcManagerRemoteService call. It then hands the reply to
 * HttpExceptionHandle.handleResponse. If an exception is thrown, it returns a CoroutinesResponse
 * that holds only the handled error message, so every method reports failures the same way.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.PublishedListResponse
import com.lorrizo.buddyglobal.feature.personal.data.HistoryListResponse
import com.lorrizo.buddyglobal.feature.unity.data.LikedListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UgcManagerModel : UgcBaseModel<UgcManagerRemoteService>() {

    /**
     * 获取已发布稿件列表
     *
     * @param cookie 分页标识
     * @param toUid 想要访问的uid
     * @param dataType 数据类型
     * @param collectionId 集合id
     * @param dataSubType 每种数据下内部的分类，默认 0
     */
    suspend fun getPublishList(
        cookie: String,
        toUid: String,
        dataType: Int,
        collectionId: String,
        dataSubType: Int = 0,
    ): CoroutinesResponse<PublishedListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Because dataSubType defaults to 0, callers that omit it still send dataSubType=0
                // as a query parameter.
                val response = apiStores.getPublishList(cookie, toUid, dataType, collectionId, dataSubType)
                HttpExceptionHandle.handleResponse<PublishedListResponse>(response)
            } catch (e: Exception) {
                // The error response has only msg set, so callers must check it before using any
                // data.
                CoroutinesResponse<PublishedListResponse>(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * 获取最爱列表
     *
     * @param cookie 分页标识
     * @param toUid 想要访问的uid
     * @param dataType 数据类型
     * @param listType 列表类型
     * @param collectionId 集合id
     */
    suspend fun getFavoriteList(
        cookie: String,
        toUid: String,
        dataType: Int,
        listType: Int,
        collectionId: String,
    ): CoroutinesResponse<LikedListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // dataType and listType are both Int and are matched by position, so swapping them
                // would compile and query the wrong list.
                val response = apiStores.getFavoriteList(cookie, toUid, dataType, listType, collectionId)
                HttpExceptionHandle.handleResponse<LikedListResponse>(response)
            } catch (e: Exception) {
                CoroutinesResponse<LikedListResponse>(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * 获取体验记录列表
     */
    suspend fun getExperienceList(
        cookie: String,
        toUid: String,
        dataType: Int,
        collectionId: String,
        filterUgcIds: String = "",
    ): CoroutinesResponse<HistoryListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // filterUgcIds defaults to an empty string, which Retrofit still sends as an empty
                // filterUgcIds query value.
                val response = apiStores.getExperienceList(cookie, toUid, dataType, collectionId, filterUgcIds)
                HttpExceptionHandle.handleResponse<HistoryListResponse>(response)
            } catch (e: Exception) {
                CoroutinesResponse<HistoryListResponse>(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * Returns the same service interface that InventorySearchModel uses, so both models call
     * endpoints declared in one place.
     */
    override fun createApiStores(): Class<UgcManagerRemoteService> {
        return UgcManagerRemoteService::class.java
    }
}
