/*
 * Immutable transaction id and integer status, defaulting to empty and zero.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class PublishMarketItemCallbackData(
    val txId: String = "",
    val txStatus: Int = 0
)
