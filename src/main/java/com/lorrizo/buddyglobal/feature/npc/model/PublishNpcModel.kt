/*
 * Runs the publish-NPC request on the IO dispatcher through the service interface that
 * createApiStores hands to the base model. Both a normal reply and any caught exception come back
 * to the caller as a CoroutinesResponse rather than as a thrown error.
 */
package com.lorrizo.buddyglobal.feature.npc.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.npc.data.PublishNpcReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishNpcModel : UgcBaseModel<NpcRemoteService>() {

    suspend fun publishNpc(
        publishNpcReq: PublishNpcReq,
        showErrorToast: Boolean = true
    ): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            // handleResponse receives the reply together with the toast flag, so a caller can
            // silence error toasts by passing false.
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.publishNpc(publishNpcReq),
                    showErrorToast
                )
            } catch (e: Exception) {
                // A failed call becomes a response that carries only the message from handleError;
                // its other fields stay at their constructor defaults.
                CoroutinesResponse<Any>(rmsg = HttpExceptionHandle.handleError(e, showErrorToast))
            }
        }
    }

    override fun createApiStores(): Class<NpcRemoteService> {
        return NpcRemoteService::class.java
    }
}
