package com.lorrizo.buddyglobal.feature.login.data

/**
 * 设置用户性别req
 */
data class SetGenderReq(
    var gender: Int = 0,
)
