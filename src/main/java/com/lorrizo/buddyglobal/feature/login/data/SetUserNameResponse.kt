package com.lorrizo.buddyglobal.feature.login.data

/**
 * 设置Username返回值
 */
data class SetUserNameResponse(
    var errMsg: String = "",
    var userName: String = "",
)
