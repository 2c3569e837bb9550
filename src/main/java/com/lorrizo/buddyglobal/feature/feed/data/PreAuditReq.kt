package com.lorrizo.buddyglobal.feature.feed.data

/**
 * 请求预审核
 */
data class PreAuditReq(
    var textContent: String = "",//文本内容
    var imgUrl: String = "",//图片内容
)
