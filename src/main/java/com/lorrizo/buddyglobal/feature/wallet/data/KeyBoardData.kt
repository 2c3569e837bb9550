/*
 * Mutable holder for one text value, empty by default.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class KeyBoardData(
    var value: String = ""
)
