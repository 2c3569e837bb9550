/*
 * Holds a wallet import outcome: integer success flag, wallet address, message.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class ImportWalletResult(
    var isSuccess: Int = 0,
    var walletAddress: String = "",
    var rmsg: String = ""
)
