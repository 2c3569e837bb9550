/*
 * Turns the result of RongIMClient.connect into calls on ConnectRongYunCallback, logging both
 * outcomes together with isReconnect. Only one path differs: an incorrect token while isReconnect
 * is false hands over to RongyunManager.initRongYun with true, and that call's result, not this
 * one's, reaches the caller. Every other error, and any error once isReconnect is true, is
 * reported by the code's enum name, or an empty string when the code is null.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import io.rong.imlib.RongIMClient

/**
 * Result of RongIMClient.connect. On success the IM screens are told to reload (RONGYUN_CONNECTED).
 * An incorrect (expired) token on the first try asks the server for a fresh one once (isRetry = 1)
 * and connects again; a failure on that retry is handed to the caller.
 */
class RongyunManagerConnectRongYunClosure(
    private val connectRongYunCallback: RongyunManager.ConnectRongYunCallback,
    private val token: String,
    private val isReconnect: Boolean
) : RongIMClient.ConnectCallback() {
    override fun onSuccess(userId: String?) {
        LogUtils.d("rongyun connected, userId = $userId, isReconnect = $isReconnect")
        // Posted before the caller's onSuccess runs.
        LiveEventBus.get("RONGYUN_CONNECTED", Boolean::class.java).post(true)
        connectRongYunCallback.onSuccess()
    }

    override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
        LogUtils.e("rongyun connect failed, code = ${errorCode?.value}, isReconnect = $isReconnect")
        if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT && !isReconnect) {
            // token 失效：重新获取 token 后再连一次
            RongyunManager.initRongYun(true, object : RongyunManager.InitRongYunCallback {
                override fun onSuccess() {
                    connectRongYunCallback.onSuccess()
                }

                override fun onError(errorMessage: String) {
                    connectRongYunCallback.onError(errorMessage)
                }
            })
            // Returning here keeps the caller from also receiving this first error.
            return
        }
        connectRongYunCallback.onError(errorCode?.name ?: "")
    }
}
