/*
 * Carries the reason text for an account deletion, empty by default.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class DeleteAccountReq(
    var reason:String = "",
)
