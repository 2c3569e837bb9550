/*
 * Carries only a provider string for a login request, empty until assigned.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class SendLoginRequestReq(
    var provider :String = "",
)
