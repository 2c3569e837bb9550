/*
 * Carries a wallet check's result code and the wallet's address.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class CheckWalletResult(
    var result : Int = 0,//	成功失败 1: 成功，-1: 失败（未激活钱包）
    var walletAddress : String = ""
)
