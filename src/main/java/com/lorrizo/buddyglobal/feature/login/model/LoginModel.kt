/*
 * Network layer for login and start-up data. Each suspend method switches to Dispatchers.IO, calls
 * the matching endpoint on apiStores and passes the reply to HttpExceptionHandle.handleResponse.
 * Any exception is caught and turned into a CoroutinesResponse that holds only the handleError
 * message. Callers never see a throw, so they must check the result code before reading data.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.ConfigResponse
import com.lorrizo.buddyglobal.feature.login.data.LoginInfoResponse
import com.lorrizo.buddyglobal.feature.login.data.LoginReq
import com.lorrizo.buddyglobal.feature.login.data.LoginResponse
import com.lorrizo.buddyglobal.feature.login.data.TranslationHotUpdate
import com.lorrizo.buddyglobal.feature.login.data.UnViewedNumResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sign-in and app start requests: third-party/tourist login (/user/loginV2), the app
 * configuration, the translation hot-update config, the login details and the un-viewed counts.
 * Every call runs on the IO dispatcher and turns an exception into a response carrying only a
 * message.
 */
class LoginModel : UgcBaseModel<LoginRemoteService>() {

    /**
     * This is the service class for UgcBaseModel<LoginRemoteService>; apiStores in the methods
     * below is of this type.
     */
    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    /**
     * 登录（游客及三方账号），provider 与 openId 由调用方填好
     */
    suspend fun login(loginReq: LoginReq): CoroutinesResponse<LoginResponse> {
        // withContext suspends the caller until the request finishes and returns the value on the
        // caller's own dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.login(loginReq))
            } catch (e: Exception) {
                // Only msg is set here; every other field keeps the constructor default.
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * 读取配置
     */
    suspend fun getConfig(env: Int): CoroutinesResponse<ConfigResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.getConfig(env))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * 客户端翻译热更新配置
     */
    suspend fun translationHotUpdateConfig(platform: String, version: Int): CoroutinesResponse<TranslationHotUpdate> {
        return withContext(Dispatchers.IO) {
            try {
                // platform and version go to the endpoint exactly as given, with no local check.
                HttpExceptionHandle.handleResponse(apiStores.translationHotUpdateConfig(platform, version))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * 登录信息详情（是否需要绑定三方账号）
     */
    suspend fun getLoginInfo(): CoroutinesResponse<LoginInfoResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.getLoginInfo())
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * 未查看数（动态、活动、入群邀请、快速添加、好友申请）
     */
    suspend fun getUnViewedNum(): CoroutinesResponse<UnViewedNumResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // This call passes an extra false to both handleResponse and handleError. Every
                // other call here uses their defaults.
                HttpExceptionHandle.handleResponse(apiStores.getUnViewedNum(), false)
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e, false))
            }
        }
    }
}
