package com.lorrizo.buddyglobal.feature.unity.data

/**
 * Method 0 is the unset default; only 1, 2 and 3 name operations.
 */
data class CreateOrImportWalletParams(
    var method : Int = 0//操作项目 1:创建钱包 2:导入钱包 3: 支付流程
)
