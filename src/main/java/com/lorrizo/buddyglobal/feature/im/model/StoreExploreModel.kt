/*
 * Fetches the explore sections and the collections of one section through IMRemoteService. Each
 * request runs on the IO dispatcher, and any Exception it throws is turned into a
 * CoroutinesResponse that carries only an error message, so callers get a response object either
 * way.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.ExploreCollectionResp
import com.lorrizo.buddyglobal.feature.im.data.ExploreSectionResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoreExploreModel :  UgcBaseModel<IMRemoteService>(){

    suspend fun getExploreList( cookie: String): CoroutinesResponse<ExploreSectionResp> = withContext(Dispatchers.IO) {
        try {
            val body = HttpExceptionHandle.handleResponse(
                apiStores.getExploreList(cookie)
            )
            body
        } catch (e: Exception) {
           // handleError converts the caught exception into the message text. The fallback
           // response sets only msg.
           var errorMessage = HttpExceptionHandle.handleError(e)
            CoroutinesResponse<ExploreSectionResp>(msg = errorMessage)
        }
    }

    /**
     * sectionId is passed unchanged with the cookie, selecting which section's collections are
     * returned.
     */
    suspend fun getExploreCollectionList( cookie: String,sectionId:String): CoroutinesResponse<ExploreCollectionResp> = withContext(Dispatchers.IO) {
        try {
            val body = HttpExceptionHandle.handleResponse(
                apiStores.getExploreCollectionList(cookie, sectionId)
            )
            body
        } catch (e: Exception) {
            var errorMessage = HttpExceptionHandle.handleError(e)
            CoroutinesResponse<ExploreCollectionResp>(msg = errorMessage)
        }
    }

    /**
     * Supplies the service interface class to UgcBaseModel.
     */
    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }
}
