/*
 * Declares one Retrofit endpoint that posts a PublishNpcReq body to /npc/publish and suspends
 * until its CoroutinesResponse arrives.
 */
package com.lorrizo.buddyglobal.feature.npc.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.npc.data.PublishNpcReq
import retrofit2.http.Body
import retrofit2.http.POST

interface NpcRemoteService {

    @POST("/npc/publish")
    suspend fun publishNpc(
        @Body publishNpcReq: PublishNpcReq
    ): CoroutinesResponse<Any>

}
