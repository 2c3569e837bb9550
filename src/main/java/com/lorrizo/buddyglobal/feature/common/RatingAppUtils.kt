/*
 * Turns certain user actions, seen in outgoing HTTP requests, into checks on whether to prompt for
 * an app rating. checkRatingAppObserve adds an OkHttp interceptor that, after each request
 * proceeds, passes the request to checkAppRate. That method reads the path and JSON body to pick a
 * scene code and broadcasts it on "CHECK_RATING_APP". The same setup method subscribes to that
 * event unless a rating was already submitted, asks RatingAppModel whether to prompt, and
 * broadcasts true on "RATING_APP" when the server agrees. Each call appends another interceptor
 * and observer, so it belongs in one-time startup code.
 */
package com.lorrizo.buddyglobal.feature.common

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.basenetwork.http.InterceptorManager
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.basecommon.data.RatingAppStatusResponse
import com.lorrizo.buddyglobal.basecommon.data.SubscribeType
import com.lorrizo.buddyglobal.basecommon.model.RatingAppModel
import com.lorrizo.buddyglobal.feature.feed.data.Opt
import com.lorrizo.buddyglobal.feature.maps.data.MapOperationType
import com.lorrizo.buddyglobal.feature.props.data.LikeOptType
import com.lorrizo.buddyglobal.feature.props.data.VoteOrStepMapEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okio.Buffer
import org.json.JSONObject

object RatingAppUtils {

    //检查应用评分
    fun checkRatingAppObserve() {
        InterceptorManager.otherInterceptors += Interceptor { chain ->
            val request = chain.request()
            val newBuilder = request.newBuilder()
            val requestCopy = newBuilder.build()
            // The request proceeds first, so the rating check runs only after the call and the
            // response is returned as it came.
            val response = chain.proceed(request)
            // A body that is not a JSON object, or that lacks the key read for its path, throws
            // inside checkAppRate. The catch drops that error so the response still reaches the
            // caller.
            try {
                checkAppRate(requestCopy)
            } catch (e: Exception) {
            }
            response
        }

        //如果已经评过分不再监听评分检查事件
        if (!MMKVUtils.isRatingAppSubmit()) {
            // observeForever has no lifecycle owner, so this observer stays registered for the
            // life of the process.
            LiveEventBus.get("CHECK_RATING_APP", Int::class.java).observeForever {
                // This is checked again on each event because the rating can be submitted after
                // the observer was registered.
                if (MMKVUtils.isRatingAppSubmit()) {
                    return@observeForever
                }
                // Each event starts its own coroutine on the main dispatcher in a new scope that
                // no component owns.
                CoroutineScope(Dispatchers.Main).launch {
                    val ratingAppModel = RatingAppModel()
                    // "it" is the scene code that checkAppRate broadcast.
                    val data = ratingAppModel.getIfRating(it)
                    if (data.result == ResponseStatus.Success.statusCode) {
                        val statusResponse = data.data as RatingAppStatusResponse?
                        if (statusResponse?.status == true) {
                            LiveEventBus.get("RATING_APP", Boolean::class.java)
                                .broadcast(true, true, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * A request without a body cannot name an action, so it produces no scene.
     */
    private fun checkAppRate(request: Request) {
        if (request.body == null) {
            return
        }
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        // The body is written into a buffer and read as UTF-8, and JSONObject throws if that text
        // is not a JSON object.
        val requestBody = JSONObject(buffer.readUtf8())
        // 根据请求路径和操作类型确定评分场景，-1 表示不触发
        var ratingAppScene = -1
        // Only these exact encoded paths are checked; any other path leaves the scene at -1. For
        // example, a "/ugcmap/setLike" body whose operationType equals LikeOptType.Favor.value
        // yields the FAVORITE scene.
        when (request.url.encodedPath) {
            "/ugcmap/setComment" -> {
                // Comments and replies both count as COMMENT and a comment vote counts as VOTE;
                // any other type leaves -1.
                when (requestBody.getInt("type")) {
                    VoteOrStepMapEnum.Comment.type -> {
                        ratingAppScene = RatingAppModel.GetRatingType.COMMENT.value
                    }

                    VoteOrStepMapEnum.ReplyComment.type -> {
                        ratingAppScene = RatingAppModel.GetRatingType.COMMENT.value
                    }

                    VoteOrStepMapEnum.CommentVote.type -> {
                        ratingAppScene = RatingAppModel.GetRatingType.VOTE.value
                    }
                }
            }

            "/social/setComment" -> {
                // Same type mapping as the "/ugcmap/setComment" branch.
                when (requestBody.getInt("type")) {
                    VoteOrStepMapEnum.Comment.type -> {
                        ratingAppScene = RatingAppModel.GetRatingType.COMMENT.value
                    }

                    VoteOrStepMapEnum.ReplyComment.type -> {
                        ratingAppScene = RatingAppModel.GetRatingType.COMMENT.value
                    }

                    VoteOrStepMapEnum.CommentVote.type -> {
                        ratingAppScene = RatingAppModel.GetRatingType.VOTE.value
                    }
                }
            }

            "/social/postFeed" -> {
                // Only a like on a feed counts, as VOTE.
                when (requestBody.getInt("type")) {
                    Opt.LIKE.type -> {
                        ratingAppScene = RatingAppModel.GetRatingType.VOTE.value
                    }
                }
            }

            "/ugcmap/set" -> when (requestBody.getInt("operationType")) {
                // Publishing and converting a map both count as creating.
                MapOperationType.Publish.value, MapOperationType.Convert.value -> {
                    ratingAppScene = RatingAppModel.GetRatingType.PUBLISH_CREATE.value
                }
            }

            "/ugcmap/setLike" -> when (requestBody.getInt("operationType")) {
                LikeOptType.Favor.value -> {
                    ratingAppScene = RatingAppModel.GetRatingType.FAVORITE.value
                }

                LikeOptType.Like.value -> {
                    ratingAppScene = RatingAppModel.GetRatingType.VOTE.value
                }
            }

            "/social/setSubscribe" -> when (requestBody.getInt("operationType")) {
                // FOLLOW and ADD_FRIEND each get their own scene; other subscribe operations give
                // none.
                SubscribeType.FOLLOW.value -> {
                    ratingAppScene = RatingAppModel.GetRatingType.FOLLOW.value
                }

                SubscribeType.ADD_FRIEND.value -> {
                    ratingAppScene = RatingAppModel.GetRatingType.ADD_FRIEND.value
                }
            }
        }
        // The broadcast goes out only when some branch set a scene above -1, and the observer set
        // up in checkRatingAppObserve receives it.
        if (ratingAppScene > -1) {
            LiveEventBus.get("CHECK_RATING_APP", Int::class.java)
                .broadcast(ratingAppScene, true, true)
        }
    }
}
