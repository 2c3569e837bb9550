package com.lorrizo.buddyglobal.feature.common.data

/**
 * 设置不感兴趣或者不相关接口请求体
 */
data class SetNotInterestedRequest(
    var bizType: Int = 0,
    var bizId: String = ""
) {
}
