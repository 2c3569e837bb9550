/*
 * Wraps the two rating endpoints. Callers can ask whether to show a rating prompt after a user
 * action and then report what happened. Both calls run on the IO dispatcher and pass the raw
 * response through the shared handler. Any exception becomes a response that carries only the
 * handled error message.
 */
package com.lorrizo.buddyglobal.basecommon.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.basecommon.data.RatingAppStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RatingAppModel : UgcBaseModel<CommonRemoteService>(){


    //【0=点赞收藏，1=点赞，2=评论，3=关注，4=添加好友，5=发布UGC，6=进入玩法】
    enum class GetRatingType(val value: Int){
        /**
         * Each value is a trigger code, and getIfRating takes a plain Int, so callers pass value;
         * for example, COMMENT sends 2.
         */
        FAVORITE(0),
        VOTE(1),
        COMMENT(2),
        FOLLOW(3),
        ADD_FRIEND(4),
        PUBLISH_CREATE(5),
        PLAY(6),
    }




    override fun createApiStores(): Class<CommonRemoteService> {
        return CommonRemoteService::class.java
    }

    /**
     * type is forwarded unchanged as the trigger query parameter.
     */
    suspend fun getIfRating(type: Int): CoroutinesResponse<RatingAppStatusResponse> =
        withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.getIfRating(type))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }

    /**
     * 上传评分结果
     * @param type 十位：是否弹出评分窗口（0=未弹出,1=已弹出）；个位：评分结果（1~5分，0=跳过）
     */
    suspend fun scoresReport(type: Int): CoroutinesResponse<Any> =
        withContext(Dispatchers.IO) {
            // Worked encoding: a prompt that was shown and rated 4 is sent as 14, and a prompt
            // that was shown but skipped is sent as 10.
            try {
                HttpExceptionHandle.handleResponse(apiStores.scoresReport(type))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }

}
