/*
 * Mutable price record holding current and original prices, each in plain and local text form.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class PriceInfo(
    var productId: String = "",
    var priceLocal: String = "",
    var price: String = "",
    var basePlanId: String = "",
    var originalPrice: String = "",
    var originalPriceLocal: String = "",
    var offerId: String = "",
)
