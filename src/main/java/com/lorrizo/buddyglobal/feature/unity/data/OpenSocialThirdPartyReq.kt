/*
 * Describes a platform by its Int id, a name and a value string, all defaulted.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenSocialThirdPartyReq(
    var platformId: Int = 0,
    var platformName: String = "",
    var platformValue: String = ""
)
