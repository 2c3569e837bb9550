/*
 * Carries one portrait URL string, which defaults to an empty string.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class SetPortraitReq(
    var portraitUrl: String = "",//用户头像url
)
