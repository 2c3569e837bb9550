/*
 * Builds a finished login request from the provider, openId, gender and image data of an
 * enter-game request, then runs it through UnityLoginRequest.loginRequest and relays the result to
 * the supplied callback.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.login.data.LoginReq

import kotlinx.coroutines.CoroutineScope

/**
 * 用进入游戏请求中的数据组装登录请求, 并把登录结果转发给回调
 */
internal class UnityLoginRequestSendEnterGameRequestClosure(
    private val req: SendEnterGameRequestReq,
    private val callBack: UnityLoginRequest.LoginCallBack
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loginReq = LoginReq()
        loginReq.provider = req.provider
        loginReq.openId = req.openId
        val userInfo = UserInfo()
        userInfo.gender = req.gender
        userInfo.imageJson = req.imageJson
        loginReq.userInfo = userInfo
        loginReq.isFinish = true
        // An anonymous callback forwards the response to callBack unchanged, so the caller gets
        // exactly what loginRequest submits.
        UnityLoginRequest.loginRequest(loginReq, object : UnityLoginRequest.LoginCallBack {
            override fun submit(unitySendLoginResponse: UnitySendLoginResponse) {
                callBack.submit(unitySendLoginResponse)
            }
        })
    }
}
