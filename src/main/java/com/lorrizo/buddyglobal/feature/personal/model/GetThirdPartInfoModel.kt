/*
 * Fetches profile names from Instagram and TikTok over plain OkHttp requests. For Instagram, an
 * OAuth code is first exchanged for a token by fetchInsAccessToken, and that token is then passed
 * to fetchInsUsername. TikTok needs an access token and open id that the caller already holds. All
 * three public calls go through the private execute, which does the blocking network work on the
 * IO dispatcher and turns any failure into null. Each caller then parses the body and maps a
 * missing field to null too.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddyglobal.feature.login.data.InstagramResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Calls the third-party platforms directly (Instagram OAuth and graph, TikTok user info), outside
 * the app's own Retrofit services, so none of the app's sign or header interceptors are added.
 * Every call returns null on any network or parse failure instead of throwing.
 */
class GetThirdPartInfoModel {

    /**
     * Lives in the companion, so every instance of the model shares one client and its connection
     * pool.
     */
    companion object {
        // Must match the client_id and redirect_uri of InstagramAuthActivity's authorize URL.
        private const val INSTAGRAM_APP_ID = "YOUR_INSTAGRAM_APP_ID"
        private const val INSTAGRAM_APP_SECRET = "YOUR_INSTAGRAM_APP_SECRET"
        private const val INSTAGRAM_REDIRECT_URI = "https://auth.example/oauth/callback/"

        private const val INSTAGRAM_TOKEN_URL = "https://api.instagram.com/oauth/access_token"
        private const val INSTAGRAM_ME_URL = "https://graph.instagram.com/me"
        private const val TIKTOK_USER_INFO_URL = "https://open-api.tiktok.com/user/info/"

        /**
         * Built on the first execute call; connect, read and write are each capped at 15 seconds.
         */
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build()
        }
    }

    /**
     * Exchanges the one-time authorization code for an Instagram access token.
     */
    suspend fun fetchInsAccessToken(code: String): String? {
        // Form-encoded POST body; OkHttp percent-encodes each value, so a code containing reserved
        // characters is sent intact.
        val body = FormBody.Builder()
            .add("client_id", INSTAGRAM_APP_ID)
            .add("client_secret", INSTAGRAM_APP_SECRET)
            .add("grant_type", "authorization_code")
            .add("redirect_uri", INSTAGRAM_REDIRECT_URI)
            .add("code", code)
            .build()
        val request = Request.Builder().url(INSTAGRAM_TOKEN_URL).post(body).build()
        // A failed or non-2xx call returns null here without any parsing.
        val json = execute(request) ?: return null
        return try {
            // A reply without access_token parses to an object whose field is null, so the result
            // is null. Malformed JSON throws, and the catch below also gives null.
            GsonUtils.fromJson(json, InstagramResponseData::class.java)?.access_token
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the user name of the account the token belongs to.
     */
    suspend fun fetchInsUsername(token: String): String? {
        // addQueryParameter encodes the token, so characters such as '&' or '=' in it cannot split
        // the query.
        val url = INSTAGRAM_ME_URL.toHttpUrl().newBuilder()
            .addQueryParameter("fields", "id,username")
            .addQueryParameter("access_token", token)
            .build()
        val json = execute(Request.Builder().url(url).get().build()) ?: return null
        return try {
            // optString gives "" when username is absent. ifEmpty turns both that and an empty
            // name into null, so callers cannot tell the two apart.
            JSONObject(json).optString("username").ifEmpty { null }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the TikTok display name of the user identified by [openId].
     */
    suspend fun getTiktokDisplayName(accessToken: String, openId: String): String? {
        val url = TIKTOK_USER_INFO_URL.toHttpUrl().newBuilder()
            .addQueryParameter("open_id", openId)
            .addQueryParameter("access_token", accessToken)
            .addQueryParameter("fields", "open_id,display_name")
            .build()
        val json = execute(Request.Builder().url(url).get().build()) ?: return null
        return try {
            // The name sits two levels down, in data.user. If either object is missing or not an
            // object, getJSONObject throws and the result is null. For example,
            // {"data":{"user":{"display_name":"Ann"}}} gives "Ann", while a body with only an
            // error object gives null.
            JSONObject(json).getJSONObject("data").getJSONObject("user")
                .optString("display_name").ifEmpty { null }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Runs the request on the IO dispatcher; a non-2xx reply or an IO error gives null.
     */
    private suspend fun execute(request: Request): String? {
        // Moves the blocking OkHttp execute off the caller's thread; the caller suspends until the
        // reply or failure comes back.
        return withContext(Dispatchers.IO) {
            try {
                // use closes the response on every path. isSuccessful covers codes 200 to 299;
                // anything else returns null without reading the body.
                client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) response.body?.string() else null
                }
            } catch (e: Exception) {
                // Timeouts, connection errors and body read errors all end here as null, so none
                // of the public calls throws for network reasons.
                null
            }
        }
    }
}
