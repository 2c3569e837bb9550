/*
 * Fetches photo info for a batch request through the login service interface and runs the call on
 * the IO dispatcher. A reply is passed to HttpExceptionHandle.handleResponse. Any exception is
 * caught and turned into a CoroutinesResponse whose msg holds the handled error, so callers get a
 * response instead of a throw.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.model.LoginRemoteService
import com.lorrizo.buddyglobal.feature.personal.data.BatchGetPhotoInfoReq
import com.lorrizo.buddyglobal.feature.personal.data.BatchGetPhotoInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BatchGetPhotoInfoModel: UgcBaseModel<LoginRemoteService>() {

    /**
     * This must name the same interface as the type parameter, because the batchGetPhotoInfo call
     * on apiStores is made against LoginRemoteService.
     */
    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }
    suspend fun batchGetPhotoInfo(batchGetPhotoInfoReq: BatchGetPhotoInfoReq): CoroutinesResponse<BatchGetPhotoInfoResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val batchGetPhotoInfoResponse = apiStores.batchGetPhotoInfo(batchGetPhotoInfoReq)
                HttpExceptionHandle.handleResponse(batchGetPhotoInfoResponse)
            } catch (e: Exception) {
                val exceptionHandle = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(msg = exceptionHandle)
            }
        }
    }
}
