/*
 * Declares the Retrofit endpoint that posts a batch of events to /recommend/uploadEvent. It
 * returns an rx Observable, so the request runs only once something subscribes.
 */
package com.lorrizo.buddyglobal.feature.recommendation.model

import com.lorrizo.basenetwork.http.Response
import com.lorrizo.buddyglobal.feature.recommendation.data.UploadEventBody
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface RecommendationRemoteService {

    /**
     * 上报事件
     * 曝光，分享，访问时长，加入房间
     */
    @POST("/recommend/uploadEvent")
    fun uploadEvent(
        @Body uploadEventBody: UploadEventBody,
    ): Observable<Response<Any>>
}
