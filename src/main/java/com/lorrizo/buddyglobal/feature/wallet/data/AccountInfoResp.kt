/*
 * Holds an account's gem value as a string, empty by default.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class AccountInfoResp(
    val gem: String = "",
)
