package com.lorrizo.buddyglobal.feature.login.data

/**
 * 设置用户昵称req
 */
data class SetNickReq(
    var userNick: String = "",
)
