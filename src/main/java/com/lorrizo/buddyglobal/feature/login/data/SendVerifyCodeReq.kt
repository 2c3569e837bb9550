package com.lorrizo.buddyglobal.feature.login.data

/** 获取短信验证码请求VO */
data class SendVerifyCodeReq(
    // 手机号
    var telephone: String = "",
    // 区号
    var areaCode : String = "",
    // 区域
    var area : String = ""
        )
