/*
 * Links a channel order id, purchase token and product id to a budOrderId.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class IapOrder(
    val channelOrderId: String = "",
    val purchaseToken: String = "",
    val productId: String = "",
    val budOrderId: String = ""
)
