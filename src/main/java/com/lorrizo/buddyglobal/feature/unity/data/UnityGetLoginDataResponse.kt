/*
 * Carries login state, whether Apple login shows, and nullable game JSON; defaults mean logged
 * out.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class UnityGetLoginDataResponse(
    var loginState: Int = 1, // 1-未登录，2-已登录
    var isShowAppleLogin: Boolean = false, //是否展示Apple登录
    var baseGameJson: GetGameJsonResponse? = null //GameJson文件
)
