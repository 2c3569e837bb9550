/*
 * Declares the Unity feature's HTTP endpoints for Retrofit. Each is a suspend function whose reply
 * is read into a CoroutinesResponse of the given payload type. POST bodies are serialized from the
 * parameter objects. The models obtain this interface through createApiStores.
 */
package com.lorrizo.buddyglobal.feature.unity.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.unity.data.CloseSessionParams
import com.lorrizo.buddyglobal.feature.unity.data.GetMapIdByRoomCodeResponse
import com.lorrizo.buddyglobal.feature.unity.data.LeaveRoomParam
import com.lorrizo.buddyglobal.feature.unity.data.TextCheckReq
import com.lorrizo.buddyglobal.feature.unity.data.TextReviewResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UnityRemoteService {
    /**
     * Although the method is called getMapIdByRoomCode, the value it sends is a room id under the
     * roomId query key. The leading slash makes Retrofit resolve the path from the host root.
     */
    @GET("/engine/getMapIdByRoomId")
    suspend fun getMapIdByRoomCode(@Query("roomId") roomId: String): CoroutinesResponse<GetMapIdByRoomCodeResponse>

    @POST(value = "/audit/text")
    suspend fun getTextCheck(@Body textCheckReq: TextCheckReq): CoroutinesResponse<TextReviewResponse>

    @POST(value = "/engine-match/leaveRoomRedundancy")
    suspend fun leaveRoom(@Body leaveRoomParam: LeaveRoomParam): CoroutinesResponse<Any>

    @POST(value = "/engine-match/quitLoading")
    suspend fun quitLoading(@Body closeSessionParams: CloseSessionParams): CoroutinesResponse<Any>
}
