/*
 * Price-list request whose productIds defaults to null rather than an empty list.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class GetPriceListReq (
    val productIds:List<String>? = null
)
