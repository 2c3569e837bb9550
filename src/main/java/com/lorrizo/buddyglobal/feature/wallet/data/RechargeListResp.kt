/*
 * Pairs an integer classify value with a nullable list of recharge offers.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class RechargeListResp(
    var classify: Int,
    val rechargeList: List<RechargeInfo>? =null
)
