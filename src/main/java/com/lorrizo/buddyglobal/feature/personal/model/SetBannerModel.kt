/*
 * Updates the user's banner by posting a SetBannerReq to the setBanner endpoint on the IO
 * dispatcher. It returns a CoroutinesResponse for both outcomes.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.buddyglobal.feature.personal.data.SetBannerReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetBannerModel : UgcBaseModel<PersonalRemoteService>() {
    override fun createApiStores(): Class<PersonalRemoteService> {
        return PersonalRemoteService::class.java
    }

    /**
     * The result type is Any, so any success payload reaches the caller untyped.
     */
    suspend fun setBanner(setBannerReq: SetBannerReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.setBanner(setBannerReq).handleResponse()
                response
            } catch (e: Exception) {
                // Request or handleResponse failures are caught and reported through msg from
                // handleError instead of propagating.
                CoroutinesResponse(
                    msg = handleError(e)
                )
            }
        }
    }
}
