/*
 * Wallet-import parameters holding mnomonic text and an integer shouldCheck flag that defaults to
 * 0.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class  ImportWalletParams (
    var mnomonic: String = "",
    var shouldCheck: Int = 0
)
