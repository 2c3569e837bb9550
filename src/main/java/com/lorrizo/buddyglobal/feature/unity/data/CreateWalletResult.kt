/*
 * Reports whether wallet creation succeeded and the resulting wallet address.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class CreateWalletResult(
    var isSuccess : Int = 0,//新建是否成功 1: 成功，-1: 失败
    var walletAddress : String = ""
)
