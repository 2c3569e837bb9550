/*
 * Submits text for server-side review: getTextCheck wraps the text and source in a TextCheckReq,
 * posts it through UnityRemoteService on Dispatchers.IO, and passes the reply through
 * handleResponse. Any thrown exception is caught and turned into a response holding only the
 * handled error message.
 */
package com.lorrizo.buddyglobal.feature.unity.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.buddyglobal.feature.unity.data.TextCheckReq
import com.lorrizo.buddyglobal.feature.unity.data.TextReviewResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextCheckModel: UgcBaseModel<UnityRemoteService>() {
    override fun createApiStores(): Class<UnityRemoteService> = UnityRemoteService::class.java

    suspend fun getTextCheck(textBody: String, source: Int): CoroutinesResponse<TextReviewResponse>{
        return withContext(Dispatchers.IO) {
            try {
                 val params = TextCheckReq().apply {
                    content = textBody
                    this.source = source
                }
                // Because handleResponse runs inside the try, an exception it throws ends up in
                // the same catch.
                apiStores.getTextCheck(params).handleResponse()
            } catch (e: Exception) {
                // Default code and data, only the handled error message is set
                CoroutinesResponse(msg = e.handleError())
            }
        }
    }

}
