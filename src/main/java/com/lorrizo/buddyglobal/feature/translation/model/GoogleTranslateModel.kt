/*
 * Sends a translation request on the IO dispatcher and folds both success and failure into one
 * CoroutinesResponse. createApiStores hands the base model the service interface whose translate
 * call is reached through apiStores; a reply goes through handleResponse, and a thrown exception
 * becomes the msg of a response built by handleError.
 */
package com.lorrizo.buddyglobal.feature.translation.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.translation.data.TranslateRequestData
import com.lorrizo.buddyglobal.feature.translation.data.TranslateResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @desc google翻译
 */
class GoogleTranslateModel : UgcBaseModel<GoogleTranslateRemoteService>() {

    suspend fun translate(req: TranslateRequestData):CoroutinesResponse<TranslateResponseData> {
        // Running on Dispatchers.IO keeps the network call off the caller's thread, so this
        // suspend function can be called from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val translateAccount = apiStores.translate(req)
                HttpExceptionHandle.handleResponse(translateAccount)
            } catch (e: Exception) {
                // Catches every Exception, so callers must check rmsg rather than rely on
                // try/catch around this call.
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    override fun createApiStores(): Class<GoogleTranslateRemoteService> {
        return GoogleTranslateRemoteService::class.java
    }
}
