/*
 * Holds one downtown account's balance figures as mutable properties, each with a default value.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class DowntownAccountInfo(
    var balance: Int = 0,
    var balanceStr: String = "",
    var crystalType: Int = 0,
    var accountType: Int = 0,
    var isComplete: Int = 0
)
