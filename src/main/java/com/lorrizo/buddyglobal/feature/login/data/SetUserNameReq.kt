package com.lorrizo.buddyglobal.feature.login.data

/**
 * 设置用户名req
 */
data class SetUserNameReq(
    var userName: String = "",
)
