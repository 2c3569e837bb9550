/*
 * Holds an integer platform and a unionid string; defaults allow construction with no arguments.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OldSignAuth(
    var platform: Int = 0,
    var unionid: String = "",
)
