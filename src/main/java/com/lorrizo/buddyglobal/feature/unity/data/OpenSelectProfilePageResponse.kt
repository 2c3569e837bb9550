/*
 * Carries one mutable portraitUrl string, empty until a value is set.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenSelectProfilePageResponse(
    var portraitUrl: String = ""
)
