/*
 * Wraps a recharge result, where iapProduct is null by default.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class RechargeResultResp(
    val iapProduct: IapProduct? = null
)
