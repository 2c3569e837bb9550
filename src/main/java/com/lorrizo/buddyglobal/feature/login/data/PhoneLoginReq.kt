/*
 * Carries a phone login request; every field is a string that defaults to empty.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class PhoneLoginReq(
    var provider: String = "",
    var telephone: String = "",
    var areaCode: String = "",
    var verificationCode: String = "",
    var area: String = ""
)
