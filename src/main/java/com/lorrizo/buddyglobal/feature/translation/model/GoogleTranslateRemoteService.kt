/*
 * Declares one POST endpoint that sends the request object as the body and parses the reply into a
 * CoroutinesResponse.
 */
package com.lorrizo.buddyglobal.feature.translation.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.translation.data.TranslateRequestData
import com.lorrizo.buddyglobal.feature.translation.data.TranslateResponseData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @desc google翻译
 */
interface GoogleTranslateRemoteService {

    /**
     * With Retrofit, a leading slash resolves this path from the host root of the base URL.
     */
    @POST("/other/translate")
    suspend fun translate(@Body req: TranslateRequestData): CoroutinesResponse<TranslateResponseData>
}
