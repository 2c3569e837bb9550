package com.lorrizo.buddyglobal.feature.login.data

/**
 * 推送token打点请求
 */
data class RecordPushTokenReq(
    var push_token: String = "",
)
