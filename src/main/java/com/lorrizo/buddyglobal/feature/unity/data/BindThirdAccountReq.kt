/*
 * Holds a single provider string, which is empty unless a caller sets it.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class BindThirdAccountReq(
    var provider: String = ""
)
