/*
 * Carries access and openId strings plus a reason that stays null unless set.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class TikTokResponseData(
    var access: String = "",
    var openId: String = "",
    var reason: String? = null
)
