/*
 * Immutable product record whose fields default to empty text or zero.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class IapProduct(
    val price: String = "",
    val productId: String = "",
    val gemNum: Int = 0,
    val name: String = "",
    val desc: String = "",
)
