/*
 * Adapts one LoginCallBack into another by passing each login response straight through, with no
 * changes.
 */
package com.lorrizo.buddyglobal.feature.unity.data

/**
 * 转发boddy自己的登录回调给上层
 */
class UnityLoginRequestLoginClosure5 internal constructor(private val callBack: UnityLoginRequest.LoginCallBack): UnityLoginRequest.LoginCallBack {
    override fun submit(unitySendLoginResponse: UnitySendLoginResponse) {
        callBack.submit(unitySendLoginResponse)
    }
}
