/*
 * Carries a single banner string, which is empty by default.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class SetBannerReq(
    var banner: String = ""
)
