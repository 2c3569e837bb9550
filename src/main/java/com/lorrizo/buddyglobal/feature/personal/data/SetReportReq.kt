package com.lorrizo.buddyglobal.feature.personal.data

/**
 * 当前用户对某个举报
 */
data class SetReportReq(
    var bizType: Int = -1,//1用户，2用户上传作品，3官方上传作品,8商品
    var bizId: String = "",
    var reason: String = "",
    var reportType: Int = 0,
)
