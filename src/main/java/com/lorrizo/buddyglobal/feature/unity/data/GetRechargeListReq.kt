/*
 * Recharge-list request whose integer classify value defaults to 0 when omitted.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class GetRechargeListReq (
    val classify:Int = 0
)
