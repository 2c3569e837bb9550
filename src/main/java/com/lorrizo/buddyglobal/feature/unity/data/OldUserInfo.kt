/*
 * Holds a uid string and a token string, each empty by default.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OldUserInfo(
    var uid: String = "",
    var token: String = "",
)
