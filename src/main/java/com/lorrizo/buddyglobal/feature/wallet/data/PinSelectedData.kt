/*
 * Mutable holder for one integer status, zero by default.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class PinSelectedData(
    var status: Int = 0
)
