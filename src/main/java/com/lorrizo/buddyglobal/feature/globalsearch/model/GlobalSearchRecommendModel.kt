/*
 * Fetches recommended creators on the IO dispatcher through GlobalSearchRemoteService and returns
 * a CoroutinesResponse whether the call succeeds or throws. EnterPage supplies the integer that
 * identifies which screen asked, and its value is passed as entryPage.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.basecommon.data.RecommendCreatorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlobalSearchRecommendModel : UgcBaseModel<GlobalSearchRemoteService>() {
    suspend fun getGlobalSearchUserList(cookie: String, entryPage: Int): CoroutinesResponse<RecommendCreatorResponse> =
        withContext(Dispatchers.IO) {
            try {
                // The service takes entryPage first and cookie second, the reverse of this
                // method's parameter order.
                val response = apiStores.getGlobalSearchRecommendCreator(entryPage,cookie)
                HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                // Exceptions become a response built with 0 and the handled error rather than
                // propagating.
                CoroutinesResponse(0, HttpExceptionHandle.handleError(e))
            }
        }

    override fun createApiStores(): Class<GlobalSearchRemoteService> {
        return GlobalSearchRemoteService::class.java
    }

    /**
     * The numbers are not contiguous (1, 2, 7), so send value, not ordinal; for example, Suggested
     * has ordinal 2 but sends 7.
     */
    enum class EnterPage(val value : Int){
        Search(1),
        Personal(2),
        Suggested(7)
    }
}
