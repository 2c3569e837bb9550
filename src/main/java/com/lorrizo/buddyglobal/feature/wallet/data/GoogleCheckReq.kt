/*
 * Carries a budOrderId in a mutable field, empty until it is assigned.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class GoogleCheckReq(
    var budOrderId: String = ""
)
