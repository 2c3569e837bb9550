/*
 * Wraps a list of IapOrder entries, which is null when absent.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class GetAllOwnInitOrderResp(
    val orderList: List<IapOrder>? = null
)
