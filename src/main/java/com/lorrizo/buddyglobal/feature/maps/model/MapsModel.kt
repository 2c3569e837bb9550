/*
 * Talks to the map service for one map's detail, its comments, replies, votes and deletions, token
 * checks and settings, through the MapsRemoteService endpoints reached via apiStores. The suspend
 * calls switch to Dispatchers.IO, pass the response to HttpExceptionHandle, and turn any thrown
 * exception into a CoroutinesResponse that carries only the message from handleError. The
 * comment-related calls instead fill a UgcVoteOrStepMap request, register it with addSubscription,
 * and report both success and failure to a caller-supplied callback interface declared at the
 * bottom of the class.
 */
package com.lorrizo.buddyglobal.feature.maps.model

import com.lorrizo.basenetwork.http.ApiCallback
import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import com.lorrizo.buddyglobal.feature.login.data.SetMapResponse
import com.lorrizo.buddyglobal.feature.maps.data.CheckTokenResponse
import com.lorrizo.buddyglobal.feature.maps.data.MapDetailResponse
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateData
import com.lorrizo.buddyglobal.feature.props.data.UgcVoteOrStepMap
import com.lorrizo.buddyglobal.feature.props.data.VoteOrStepMapEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapsModel : UgcBaseModel<MapsRemoteService>() {

    /**
     * showErrorToast goes to both the response handler and the error handler, so one flag controls
     * toasts for server errors and for thrown exceptions alike.
     */
    suspend fun getMapDetail(mapId: String, recommendId: String, showErrorToast: Boolean = true) =
        withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.getMapDetail(mapId, recommendId), showErrorToast)
            } catch (e: Exception) {
                // The fallback response has only msg set, so a caller gets no detail data when the
                // request throws.
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e, showErrorToast))
            }
        }

    fun commentVoteOrStepMap(
        DIYMapId: String,
        type: Int,
        commentId: String,
        commentVoteOrCancelMapCallback: CommentVoteOrCancelMapCallback
    ) {
        // Only mapId, type and commentId are filled in; no content is set, unlike the comment,
        // reply and delete requests below.
        val ugcVoteMap = UgcVoteOrStepMap()
        ugcVoteMap.mapId = DIYMapId
        ugcVoteMap.type = type
        ugcVoteMap.commentId = commentId
        addSubscription(apiStores.voteOrStepMap(ugcVoteMap), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                val state = UgcCommentVoteOrCancleStateData(code = code, data = data, msg = msg)
                commentVoteOrCancelMapCallback.onCommentVoteCancelStepMap(state)
            }

            // Failure goes to the same callback as success, with a bare Object() as data, so the
            // listener must read code or msg rather than data to tell the outcomes apart.
            override fun onFailure(code: Int, msg: String?) {
                val state = UgcCommentVoteOrCancleStateData<Any?>(
                    code = code, data = Object(), msg = msg
                )
                commentVoteOrCancelMapCallback.onCommentVoteCancelStepMap(state)
            }

            // Nothing happens on finish; all reporting is done in onSuccess and onFailure.
            override fun onFinish() {
            }
        })
    }

    /**
     * Posts a comment whose action comes from the caller's type; recommendId defaults to an empty
     * string when the caller has none.
     */
    fun commentMap(
        DIYMapId: String, type: Int, comment: String, atDatas: List<DIYMapDetail.AtData>,
        commentMapCallback: CommentMapCallback, recommendId: String = ""
    ) {
        val ugcVoteMap = UgcVoteOrStepMap()
        ugcVoteMap.mapId = DIYMapId
        ugcVoteMap.type = type
        ugcVoteMap.content = comment
        ugcVoteMap.atInfos = atDatas
        ugcVoteMap.recommendId = recommendId
        // The same commentMap endpoint also serves replies and deletions below; the request's type
        // field is what differs between them.
        addSubscription(apiStores.commentMap(ugcVoteMap), object : ApiCallback<UgcVoteMapResponse>() {
            override fun onSuccess(code: Int, msg: String?, data: UgcVoteMapResponse) {
                val state = UgcCommentMapStateData(code = code, data = data, msg = msg)
                commentMapCallback.onCommentMap(state)
            }

            override fun onFailure(code: Int, msg: String?) {
                // An empty UgcVoteMapResponse stands in for data on failure, so the callback's
                // non-null data type still holds.
                val state = UgcCommentMapStateData(
                    code = code, data = UgcVoteMapResponse(), msg = msg
                )
                commentMapCallback.onCommentMap(state)
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * Works like commentMap but forces the type to ReplyComment and sets commentId to the comment
     * being replied to.
     */
    fun subCommentMap(
        DIYMapId: String, comment: String, commentId: String, atDatas: List<DIYMapDetail.AtData>,
        subCommentMapCallback: SubCommentMapCallback, recommendId: String = ""
    ) {
        val ugcVoteMap = UgcVoteOrStepMap()
        ugcVoteMap.mapId = DIYMapId
        ugcVoteMap.content = comment
        ugcVoteMap.commentId = commentId
        ugcVoteMap.type = VoteOrStepMapEnum.ReplyComment.type
        ugcVoteMap.atInfos = atDatas
        ugcVoteMap.recommendId = recommendId
        addSubscription(apiStores.commentMap(ugcVoteMap), object : ApiCallback<UgcVoteMapResponse>() {
            override fun onSuccess(code: Int, msg: String?, data: UgcVoteMapResponse) {
                val state = UgcCommentMapStateData(code = code, data = data, msg = msg)
                subCommentMapCallback.onSubCommentMap(state)
            }

            override fun onFailure(code: Int, msg: String?) {
                val state = UgcCommentMapStateData(
                    code = code, data = UgcVoteMapResponse(), msg = msg
                )
                subCommentMapCallback.onSubCommentMap(state)
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * Deletion also goes through the commentMap endpoint; the DeleteComment type, together with
     * commentId and mapId, identifies the comment.
     */
    fun deleteComment(
        DIYMapId: String, comment: String, commentId: String, deleteCommentCallback: DeleteCommentCallback
    ) {
        val ugcVoteMap = UgcVoteOrStepMap()
        ugcVoteMap.type = VoteOrStepMapEnum.DeleteComment.type
        ugcVoteMap.commentId = commentId
        ugcVoteMap.content = comment
        ugcVoteMap.mapId = DIYMapId
        addSubscription(apiStores.commentMap(ugcVoteMap), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                val state = UgcCommentMapStateData(code = code, data = data, msg = msg)
                deleteCommentCallback.onDeleteComment(state)
            }

            override fun onFailure(code: Int, msg: String?) {
                // As with votes, failure data is a plain Object(), so the outcome must be read
                // from code and msg.
                val state = UgcCommentMapStateData<Any?>(
                    code = code, data = Object(), msg = msg
                )
                deleteCommentCallback.onDeleteComment(state)
            }


            override fun onFinish() {
            }
        })
    }

    /**
     * Returns the service interface class that the base model works with; every call above goes
     * through apiStores of this type.
     */
    override fun createApiStores(): Class<MapsRemoteService> {
        return MapsRemoteService::class.java
    }

    /**
     * 验证token过期
     */
    suspend fun checkToken(): CoroutinesResponse<CheckTokenResponse> {
        // Unlike getMapDetail and setMap, no showErrorToast flag is passed here, so the handler's
        // own default applies on both the response and the error path.
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.checkToken())
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * 设置功能
     */
    suspend fun setMap(
        setMapReq: SetMapReq, showErrorToast: Boolean = true
    ): CoroutinesResponse<SetMapResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The flag is forwarded so a caller can update settings without toasts by passing
                // false.
                HttpExceptionHandle.handleResponse(apiStores.setMap(setMapReq), showErrorToast)
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e, showErrorToast))
            }
        }
    }

    /**
     * Each callback below receives a single state object for both success and failure, built from
     * the response code, message and data.
     */
    interface CommentVoteOrCancelMapCallback {
        fun onCommentVoteCancelStepMap(ugcStateData: UgcCommentVoteOrCancleStateData<Any?>)
    }

    interface CommentMapCallback {
        fun onCommentMap(ugcStateData: UgcCommentMapStateData<UgcVoteMapResponse>)
    }

    interface SubCommentMapCallback {
        fun onSubCommentMap(ugcStateData: UgcCommentMapStateData<UgcVoteMapResponse>)
    }

    interface DeleteCommentCallback {
        fun onDeleteComment(ugcStateData: UgcCommentMapStateData<Any?>)
    }

}
