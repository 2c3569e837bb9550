/*
 * Pairs a user id with a token; both default to empty strings.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class LoginInfo(
    var uid: String = "",
    var token: String = ""
)
