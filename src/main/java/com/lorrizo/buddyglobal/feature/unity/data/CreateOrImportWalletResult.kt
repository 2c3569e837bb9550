/*
 * Reports whether creating or importing a wallet succeeded, plus the wallet address.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class CreateOrImportWalletResult(
    var isSuccess : Int = 0,//新建或导入是否成功 1: 成功，-1: 失败
    var walletAddress : String = ""
)
