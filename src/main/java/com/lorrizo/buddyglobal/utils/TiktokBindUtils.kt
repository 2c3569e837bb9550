/*
 * Helpers for linking a TikTok account: checking a user's third-party list for a platform,
 * starting TikTok authorization, and turning an authorization response string into profile data.
 * Both handleTiktokResponse overloads parse the JSON with Gson, take its access token and pass it
 * to getTiktokProfileInfo. That method calls the TikTok user-info endpoint with a Bearer header
 * and reports the result through TiktokProfileCallback.
 */
package com.lorrizo.buddyglobal.utils

import android.app.Activity
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization
import com.lorrizo.baseutil.utils.OkHttpUtils
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.login.data.TikTokResponseData
import okhttp3.Headers
import org.json.JSONObject

object TiktokBindUtils {
    /**
     * Each value is compared with ThirdPartyInfo.platformId; for example, TIKTOK matches an entry
     * whose platformId is 2.
     */
    enum class SocialMediaPlatform(val value: Int) {
        INSTAGRAM(0),
        YOUTUBE(1),
        TIKTOK(2),
        DISCORD(3)
    }

    //某个平台是否绑定
    fun isSocialPlatformBind(
        thirdPartyInfo: List<UserInfo.ThirdPartyInfo>?,
        socialMediaPlatform: SocialMediaPlatform
    ): Boolean {
        // A null list counts as not bound. Because forEach takes an inline lambda, the first
        // matching entry returns true from the whole function.
        thirdPartyInfo?.apply {
            forEach {
                if (it.platformId == socialMediaPlatform.value) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Each call that reaches getTiktokProfileInfo ends in exactly one of these methods. onFail
     * gets an empty string when the token is missing or the exception has no message.
     */
    interface TiktokProfileCallback {
        fun onSuccess(displayName: String, profileDeepLink: String, followerCount: Long)

        fun onFail(message: String)
    }


    fun handleTiktokResponse(
        tiktokResponse: String,
        tiktokProfileCallback: TiktokProfileCallback
    ) {
        // An empty response string calls neither callback method.
        if (tiktokResponse.isNotEmpty()) {
            val tikTokResponseData = GsonUtils.fromJson(tiktokResponse, TikTokResponseData::class.java)
            getTiktokProfileInfo(tikTokResponseData.access, tiktokProfileCallback)
        }
    }

    /**
     * Hands on the TikTok display name and open id once the profile request succeeds; a failed
     * request leaves the callback uncalled.
     */
    fun handleTiktokResponse(tiktokResponse: String, callback: (userName: String, openId: String) -> Unit) {
        if (tiktokResponse.isEmpty()) return
        val tikTokResponseData = GsonUtils.fromJson(tiktokResponse, TikTokResponseData::class.java)
        getTiktokProfileInfo(tikTokResponseData.access, object : TiktokProfileCallback {
            // The open id comes from the parsed authorization response, not from the profile
            // request. The deep link and follower count are dropped.
            override fun onSuccess(displayName: String, profileDeepLink: String, followerCount: Long) =
                callback(displayName, tikTokResponseData.openId)

            override fun onFail(message: String) {}
        })
    }

    /**
     * 抖音鉴权
     */
    fun goAuthTiktok(activity: Activity) {
        val api = TikTokOpenApiFactory.create(activity)

        val request = Authorization.Request()
        // Both scopes are passed as one comma-separated string, and the state value is sent with
        // the request.
        request.scope = "user.info.profile,user.info.stats"
        request.state = "tiktok"
        api.authorize(request)
    }

    /**
     * 请求抖音资料
     */
    private fun getTiktokProfileInfo(
        accessToken: String,
        tiktokProfileCallback: TiktokProfileCallback
    ) {
        // A missing token fails at once with an empty message, and no request is made.
        if (accessToken.isEmpty()) {
            tiktokProfileCallback.onFail("")
            return
        }
        val url =
            "https://open.tiktokapis.com/v2/user/info/?fields=profile_deep_link,display_name,follower_count"
        val headers = Headers.Builder().add("Authorization", "Bearer $accessToken").build()

        OkHttpUtils.get(url, object : OkHttpUtils.ResultCallback<String>() {
            override fun onSuccess(jsonString: String) {
                try {
                    // A missing key or a body that is not JSON throws here, and the exception
                    // message is reported through onFail.
                    val jsonObject =
                        JSONObject(jsonString).getJSONObject("data").getJSONObject("user")
                    val displayName = jsonObject.getString("display_name")
                    val profileDeepLink = jsonObject.getString("profile_deep_link")
                    val followerCount = jsonObject.getLong("follower_count")

                    tiktokProfileCallback.onSuccess(displayName, profileDeepLink, followerCount)
                } catch (e: Exception) {
                    tiktokProfileCallback.onFail(e.message ?: "")
                }
            }

            override fun onFailure(e: Exception) {
                tiktokProfileCallback.onFail(e.message ?: "")
            }
        }, headers)
    }


}
