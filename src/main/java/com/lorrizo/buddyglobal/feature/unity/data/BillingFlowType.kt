/*
 * Assigns billing outcomes the integer codes 1 to 4; no entry uses 0.
 */
package com.lorrizo.buddyglobal.feature.unity.data

enum class BillingFlowType(val type: Int) {
    UserPaySuccess(1),

    UserPayPending(2),

    //钻石充值
    RechargeSuccess(3),

    //钻石充值失败
    RechargeFail(4),
}
