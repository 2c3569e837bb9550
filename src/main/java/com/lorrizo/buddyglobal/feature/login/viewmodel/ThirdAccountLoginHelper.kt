/*
 * Routes Google, Facebook, Snapchat and TikTok sign-in results into one shared callback of
 * (userId, success, message). initCallbacks has to run first, with an AppCompatActivity that has
 * not yet started, because it registers the Google result launcher, the Facebook callback, the
 * Snapchat login listener and the TikTok event-bus observer. Each start*Login call then stores its
 * caller's callback in mCallback and launches that provider's flow. Results arrive later through
 * those registered hooks, which read mCallback only when they fire, so a newer start call or
 * removeMCallback changes who receives a pending result. A success passes the provider's user id
 * with an empty message, and a failure passes an empty id with a reason.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddyglobal.feature.login.data.TikTokResponseData
import com.snapchat.kit.sdk.SnapLogin
import com.snapchat.kit.sdk.core.controller.LoginStateController.OnLoginStateChangedListener
import com.snapchat.kit.sdk.login.api.UserDataQuery
import com.snapchat.kit.sdk.login.api.UserDataResultCallback
import com.snapchat.kit.sdk.login.api.UserDataResultError
import com.snapchat.kit.sdk.login.api.models.UserDataResult

object ThirdAccountLoginHelper {

    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var mGoogleLauncher: ActivityResultLauncher<Intent>? = null
    private var mLoginStateChangedListener: OnLoginStateChangedListener? = null

    /**
     * Receives the user id, a success flag and an error message, and is invoked by every provider
     * hook below.
     */
    private var mCallback:((String, Boolean, String)->Unit)? = null

    fun removeMCallback() {
        mCallback = null
    }

    /**
     * The Facebook LoginManager registration below is bound to this manager, so Facebook results
     * only reach that FacebookCallback when the host forwards them here.
     */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    fun initCallbacks(activity: AppCompatActivity) {
        //google
        mGoogleLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val signTask = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, and the
                // catch below reports its status code.
                val account = signTask.getResult(ApiException::class.java)
                //登录成功
                val userId: String = account.id.orEmpty()
                val token: String = account.idToken.orEmpty()
                // Both values must be present even though only the id is passed on. For example,
                // an id of "123" with a null idToken fails with a message naming "idToken".
                if (userId.isNotEmpty() && token.isNotEmpty()) {
                    mCallback?.invoke(userId, true, "")
                } else {
                    mCallback?.invoke("", false, "Get userinfo fail: ${if (userId.isEmpty()) "id" else "idToken"}  is empty")
                }
            } catch (e: ApiException) {
                //登录失败
                mCallback?.invoke("", false, "Get userinfo fail: ${e.statusCode}: ${e.message}")
            }
        }

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        // Clears any previously signed-in Google account, so the next sign-in does not silently
        // reuse it.
        mGoogleSignInClient?.signOut()

        //facebook
        LoginManager.getInstance().logOut()
        // The Facebook session is logged out before registering, so every Facebook login starts
        // without a cached token.
        LoginManager.getInstance()
            .registerCallback(
                callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        val userId = loginResult.accessToken?.userId.orEmpty()
                        val token = loginResult.accessToken?.token.orEmpty()
                        if (userId.isNotEmpty() && token.isNotEmpty()) {
                            mCallback?.invoke(userId, true, "")
                        } else {
                            mCallback?.invoke("", false, "Get userinfo fail: ${if (userId.isEmpty()) "userId" else "token" } is empty")
                        }
                    }

                    override fun onCancel() {
                        mCallback?.invoke("", false, "user cancel")
                    }

                    override fun onError(e: FacebookException) {
                        mCallback?.invoke("", false, "Get userinfo fail: ${e.message}")
                    }
                })

        //Snapchat
        mLoginStateChangedListener = object : OnLoginStateChangedListener {
            override fun onLoginSucceeded() {
                // Snapchat's login signal carries no user data, so the id comes from a follow-up
                // user-data query.
                fetchSnapExternalId(activity)
            }

            override fun onLoginFailed() {
                mCallback?.invoke("", false, "Get userinfo fail: onLoginFailed")
            }

            override fun onLogout() {
                mCallback?.invoke("", false, "Get userinfo fail: onLogout")
            }
        }
        SnapLogin.getLoginStateController(activity).addOnLoginStateChangedListener(mLoginStateChangedListener)

        //tiktok
        LiveEventBus.get("TIKTOK_RESPONSE", String::class.java).observe(activity) {
            // The callback is always invoked on the UI thread, whatever thread posted the event.
            ThreadUtils.runOnUiThread {
                // An empty payload is ignored, and no callback fires for it.
                if (it.isNotEmpty()) {
                    // If the JSON cannot be parsed to TikTokResponseData, the result is null and
                    // no callback fires.
                    GsonUtils.fromJson(it, TikTokResponseData::class.java)?.let { data ->
                        val userId: String = data.openId
                        if (userId.isEmpty()) {
                            // TikTok's own reason is reported when present; otherwise a generic
                            // message is used.
                            mCallback?.invoke("", false, data.reason ?: "Get userinfo fail: id  is empty")
                        } else {
                            mCallback?.invoke(userId, true, "")
                        }
                    }

                }
            }
        }

    }

    /**
     * Requests the display name and the external id, but only externalId is reported. A null
     * externalId counts as a failure.
     */
    fun fetchSnapExternalId(activity: Activity) {
        val userDataQuery = UserDataQuery.newBuilder().withDisplayName().withExternalId().build();
        SnapLogin.getApi(activity).fetchUserData(userDataQuery, object : UserDataResultCallback {
            override fun onSuccess(result: UserDataResult) {
                val userId = result.data?.meData?.externalId
                if (userId != null) {
                    mCallback?.invoke(userId, true, "")
                } else {
                    mCallback?.invoke("", false, "Get userinfo fail： ID is empty")
                }
            }

            override fun onFailure(error: UserDataResultError) {
                mCallback?.invoke("", false, "Get userinfo fail：${error.errorDescription}")
            }
        })
    }

    /**
     * If initCallbacks has not run, the client and launcher are null, nothing launches and the
     * callback never fires.
     */
    fun startGoogleLogin(activity: AppCompatActivity, callback: (String, Boolean, String) -> Unit) {
        resetLoginStatus()
        mCallback = callback
        mGoogleSignInClient?.signInIntent?.let {
            mGoogleLauncher?.launch(it)
        }
    }

    /**
     * The result comes back through the FacebookCallback registered on callbackManager in
     * initCallbacks.
     */
    fun startFacebookLogin(activity: AppCompatActivity, callback: (String, Boolean, String) -> Unit) {
        resetLoginStatus()
        mCallback = callback
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email"))
    }

    /**
     * Starts a token grant without logging anything out first. A successful grant triggers the
     * listener's onLoginSucceeded, which then fetches the external id.
     */
    fun startSnapchatLogin(activity: AppCompatActivity, callback: (String, Boolean, String) -> Unit) {
        mCallback = callback
        val authTokenManager = SnapLogin.getAuthTokenManager(activity);
        authTokenManager.startTokenGrant()
    }

    /**
     * The authorization result is expected back as a JSON string posted on the "TIKTOK_RESPONSE"
     * event bus, which initCallbacks observes.
     */
    fun startTikTokLogin(activity: AppCompatActivity, callback: (String, Boolean, String) -> Unit) {
        mCallback = callback
        //创建TiktokApi实例
        val tiktokOpenApi = TikTokOpenApiFactory.create(activity)
        //创建授权请求实体
        val request = Authorization.Request()
        request.scope = "user.info.basic"
        request.state = "tiktok"
        //调用授权
        tiktokOpenApi.authorize(request)
    }

    /**
     * Signs out of Google and Facebook only; the Snapchat and TikTok states are left untouched.
     */
    private fun resetLoginStatus() {
        //手动登出
        mGoogleSignInClient?.signOut()
        LoginManager.getInstance().logOut()
    }
}
