package com.lorrizo.buddyglobal.feature.login.data

/**
 * 设置昵称返回值
 */
data class SetNickResponse(
    var errMsg: String = "",
    var userNick: String = "",
)
