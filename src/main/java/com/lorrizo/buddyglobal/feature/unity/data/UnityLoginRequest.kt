/*
 * Logs a user in for the Unity side. login reports the click, then gets an open id: a generated
 * device id for guests, or the id returned by a third-party sign-in. It passes that id to
 * bindThirdAccountResult, which starts a coroutine that calls loginRequest. loginRequest calls the
 * shared LoginModel, wipes and rewrites local MMKV user data when the account is accepted, and
 * fills an UnitySendLoginResponse for the caller's LoginCallBack. Callbacks from
 * bindThirdAccountResult run inside a GlobalScope coroutine, so callers should not assume they
 * arrive on the main thread.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.UserInfoManager
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.im.utils.DatabaseManager
import com.lorrizo.buddyglobal.feature.login.data.LoginReq
import com.lorrizo.buddyglobal.feature.login.data.LoginResponse
import com.lorrizo.buddyglobal.feature.login.model.LoginModel
import com.lorrizo.buddyglobal.feature.login.viewmodel.ThirdAccountLoginHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

object UnityLoginRequest {
    //登陆model
    private val loginModel: LoginModel by lazy(UnityLoginRequestLoginModelClosure2)

    fun sendEnterGameRequest(
        sendEnterGameRequestReq: SendEnterGameRequestReq,
        callBack: LoginCallBack
    ) {
        // Fire-and-forget: the coroutine is not tied to any lifecycle, so it keeps running after
        // the calling screen is gone.
        GlobalScope.launch(block = UnityLoginRequestSendEnterGameRequestClosure(sendEnterGameRequestReq, callBack))
    }

    /**
     * Receives the filled response. On every failure path in loginRequest it is still called, with
     * a default-constructed UnitySendLoginResponse.
     */
    interface LoginCallBack {
        fun submit(unitySendLoginResponse: UnitySendLoginResponse)
    }

    fun login(context: Context, provider: String, callBack: LoginCallBack) {
        // Provider strings must match exactly. Any other value falls into the empty else branch,
        // where callBack is never called.
        when (provider) {
            "tourist" -> {
                MobUtils.loginClickReport(context, "guest")
                //游客
                bindThirdAccountResult(provider, createDeviceId(), UnityLoginRequestLoginClosure5(callBack))
            }

            "google" -> {
                //谷歌登录
                MobUtils.loginClickReport(context, "google")
                // The cast throws if context is not an AppCompatActivity. The report capitalises
                // the provider, so "google" becomes "Google". bindThirdAccountResult runs whether
                // success is true or false. If openId is empty, loginRequest shows a toast and
                // submits an empty response.
                ThirdAccountLoginHelper.startGoogleLogin(context as AppCompatActivity) { openId, success, reason ->
                    MobUtils.loginResultThirdReport(
                        context,
                        provider.substring(0, 1).uppercase(Locale.ROOT) + provider.substring(1),
                        reason,
                        success
                    )
                    // Forwards the response unchanged to the caller's callback.
                    bindThirdAccountResult(provider, openId, callBack = object : LoginCallBack {
                        override fun submit(unitySendLoginResponse: UnitySendLoginResponse) {
                            callBack.submit(unitySendLoginResponse)
                        }
                    })
                }
            }

            "facebook" -> {
                //Facebook登录
                MobUtils.loginClickReport(context, "facebook")
                // Same flow as the Google branch, reported as "Facebook".
                ThirdAccountLoginHelper.startFacebookLogin(context as AppCompatActivity) { openId, success, reason ->
                    MobUtils.loginResultThirdReport(
                        context,
                        provider.substring(0, 1).uppercase(Locale.ROOT) + provider.substring(1),
                        reason,
                        success
                    )
                    bindThirdAccountResult(provider, openId, object : LoginCallBack {
                        override fun submit(unitySendLoginResponse: UnitySendLoginResponse) {
                            callBack.submit(unitySendLoginResponse)
                        }

                    })
                }
            }

            "tiktok" -> {
                //Tiktok登录
                MobUtils.loginClickReport(context, "tiktok")
                // Same flow as the Google branch, reported as "Tiktok" because only the first
                // letter is uppercased.
                ThirdAccountLoginHelper.startTikTokLogin(context as AppCompatActivity) { openId, success, reason ->
                    MobUtils.loginResultThirdReport(
                        context,
                        provider.substring(0, 1).uppercase(Locale.ROOT) + provider.substring(1),
                        reason,
                        success
                    )
                    bindThirdAccountResult(provider, openId, object : LoginCallBack {
                        override fun submit(unitySendLoginResponse: UnitySendLoginResponse) {
                            callBack.submit(unitySendLoginResponse)
                        }

                    })
                }
            }

            "snapchat" -> {
                //snap登录
                MobUtils.loginClickReport(context, "snapchat")
                // Same flow as the Google branch, reported as "Snapchat".
                ThirdAccountLoginHelper.startSnapchatLogin(context as AppCompatActivity) { openId, success, reason ->
                    MobUtils.loginResultThirdReport(
                        context,
                        provider.substring(0, 1).uppercase(Locale.ROOT) + provider.substring(1),
                        reason,
                        success
                    )
                    bindThirdAccountResult(provider, openId, object : LoginCallBack {
                        override fun submit(unitySendLoginResponse: UnitySendLoginResponse) {
                            callBack.submit(unitySendLoginResponse)
                        }
                    })
                }
            }

            else -> {
            }
        }
    }

    //bind第三方平台返回结果
    internal fun bindThirdAccountResult(provider: String, openId: String, callBack: LoginCallBack) {
        GlobalScope.launch {
            // Only provider and openId are set, so isFinish keeps whatever default LoginReq gives
            // it.
            val loginReq = LoginReq().apply {
                this.provider = provider
                this.openId = openId
            }

            loginRequest(loginReq, callBack = object : LoginCallBack {
                override fun submit(unitySendLoginResponse: UnitySendLoginResponse) {
                    callBack.submit(unitySendLoginResponse)
                }
            })
        }
    }

    //登陆接口请求
    internal suspend fun loginRequest(loginReq: LoginReq, callBack: LoginCallBack) {
        val response = UnitySendLoginResponse()
        // An empty openId stops the flow before any network call.
        if (loginReq.openId.isEmpty() || loginReq.openId.length <= 0) {
            ToastUtils.showShort(R.string.oops_something_went_wrong)
            callBack.submit(response)
            return
        }
        // Suspends until the server replies.
        val loginResponse = loginModel.login(loginReq)
        val loginData = loginResponse.data
        if (loginResponse.result == ResponseStatus.Success.statusCode) {
            loginData?.let { data ->
                val newUser = data.newUser
                UserInfoManager.setIsNewUser(newUser)
                // When isFinish is set, all local MMKV data and stored video IM paths are wiped
                // and replaced with the new user. Token and userInfo are returned, and accountType
                // keeps its default.
                if (loginReq.isFinish) {
                    MMKVUtils.default_().clearAll()
                    MMKVUtils.clearAllVideoIMPath()
                    saveUserInfo(data, loginReq)
                    response.token = data.token;
                    response.userInfo = data.userInfo;
                } else {
                    // For an existing user, local data is replaced and accountType is 1. For a new
                    // user, nothing is stored and accountType is 0.
                    val accountType = if (!data.newUser) {
                        MMKVUtils.default_().clearAll()
                        MMKVUtils.clearAllVideoIMPath()
                        saveUserInfo(data, loginReq)
                        1
                    } else 0;
                    response.accountType = accountType
                    // A new user gets the openId back, so it can be sent again in a later request.
                    if (accountType == 0) {
                        response.openId = loginReq.openId
                    }
                    // Only an existing user receives the token.
                    if (accountType == 1) {
                        response.token = data.token
                    }
                    response.userInfo = data.userInfo;
                }
                callBack.submit(response)
            }
        } else {
            // On a non-success status, the server's message is shown and an empty response is
            // still submitted.
            ToastUtils.showShort(loginResponse.rmsg)
            callBack.submit(response)
        }
    }

    // 游客登陆，创建设备id
    private fun createDeviceId(): String {
        // Produces the unique device id, an underscore, then the current epoch milliseconds, so
        // every guest login yields a different openId.
        return DeviceUtils.getUniqueDeviceId() + "_" + System.currentTimeMillis()
    }

    //登陆成功保存用户信息
    private fun saveUserInfo(loginResponse: LoginResponse, loginReq: LoginReq) {
        val userInfo = loginResponse.userInfo
        // If userInfo is null, nothing is saved, not even the token.
        if (userInfo != null) {
            val uid = userInfo.uid
            val token = loginResponse.token
            val userNick = userInfo.userNick
            val userName = userInfo.userName
            val gender = userInfo.gender
            val avatar = userInfo.portraitUrl
            val imageJson = userInfo.imageJson
            val bio = userInfo.bio
            val onBoardingRedDot = loginResponse.newUser
            MMKVUtils.saveCustomLocalUid(uid)
            MMKVUtils.saveCustomLocalToken(token)
            MMKVUtils.saveCustomLocalBio(bio)
            MMKVUtils.saveCustomLocalUserNick(userNick)
            MMKVUtils.saveCustomLocalUserName(userName)
            MMKVUtils.saveCustomLocalGender(gender)
            MMKVUtils.saveCustomLocalPortraitUrl(avatar)
            MMKVUtils.saveCustomLocalImageJson(imageJson)
            MMKVUtils.saveOnBoardingRedDot(onBoardingRedDot)
            // Runs only after the new uid and token have been written.
            DatabaseManager.init()
            // Only on the isFinish path with a non-empty uid are the analytics user id and sign-up
            // completion reported. The existing-user branch in loginRequest calls this with
            // isFinish false, so it never reports.
            if (uid.isNotEmpty() && loginReq.isFinish) {
                MobUtils.setUserId(uid)
                MobUtils.finishSignUp()
            }
        }
    }
}
