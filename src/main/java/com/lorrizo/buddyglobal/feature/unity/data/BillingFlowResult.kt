/*
 * Carries an integer billing outcome, optional callback URLs and a product id string.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class BillingFlowResult(
    var resultType: Int,
    val callbackUrls: MutableList<String>? = null,
    //用来表示Android端的商品id
    val productId: String = ""
)
