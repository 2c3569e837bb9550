/*
 * Declares two Retrofit suspend endpoints. A GET sends entryPage as a query parameter and returns
 * an OnBoardingResponse, and a POST sends an OnBoardingTaskReq as its body.
 */
package com.lorrizo.buddyglobal.basecommon.onboarding.model

import androidx.annotation.Keep
import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingResponse
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface OnBoardingRemoteService {
    @GET("/other/getOnBoardingTasks")
    suspend fun getOnBoardingTasks(
        @Query("entryPage") entryPage: Int
    ): CoroutinesResponse<OnBoardingResponse>

    /**
     * The payload type is Any, so the reply's content is left untyped.
     */
    @POST("/other/compOnBoardingTasks")
    suspend fun compOnBoardingTasks(
        @Body req: OnBoardingTaskReq
    ): CoroutinesResponse<Any>
}
