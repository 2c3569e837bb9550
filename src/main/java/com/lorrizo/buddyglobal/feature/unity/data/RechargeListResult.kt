package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.feature.wallet.data.RechargeInfo

/**
 * Recharge List response
 */
data class RechargeListResult (
    val resultType: Int,
    val rechargeList: List<RechargeInfo>? = null,
    val classify: Int
)
