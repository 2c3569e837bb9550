/*
 * Immutable item id and product id, both empty by default.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class PurchaseByGemResp(
    val itemId: String = "",
    val productId: String = ""
)
