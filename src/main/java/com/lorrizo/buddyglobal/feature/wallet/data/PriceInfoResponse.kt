/*
 * Result code plus a nullable list of PriceInfo that defaults to null.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class PriceInfoResponse(
    var resultType: Int = 0,
    var priceInfos: List<PriceInfo>? = null
)
