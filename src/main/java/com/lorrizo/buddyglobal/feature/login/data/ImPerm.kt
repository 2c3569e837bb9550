package com.lorrizo.buddyglobal.feature.login.data

/**
 * 开关，弹窗
 */
data class ImPerm(
    var toast: String = "",
    var isBlock: Int = 0,
)
