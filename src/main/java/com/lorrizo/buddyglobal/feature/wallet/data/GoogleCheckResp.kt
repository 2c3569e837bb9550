/*
 * Holds a single budOrderId, empty when no value is supplied.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class GoogleCheckResp(
    val budOrderId: String = ""
)
