/*
 * Logout request whose one flag marks account deletion; it is false by default.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class LogoutRequestReq(
    var isDeleteAccount: Boolean = false
)
