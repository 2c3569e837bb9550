package com.lorrizo.buddyglobal.feature.login.data

/** 获取短信验证码响应VO */
data class SendVerifyCodeResponse(
    var errMsg: String = "",
)
