/*
 * Groups product, base plan, recharge and order identifiers for starting billing; rechargeId
 * defaults to 0.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class StartBillingParms(
    var productId:String = "",
    var basePlanId:String ="",
    var rechargeId:Int = 0,
    var cpOrderId:String = "",
)
