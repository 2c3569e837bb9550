/*
 * Read-only card data: text fields default to empty, and the nullable unlockTipsBolds list itself
 * stays mutable.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

data class PopCard(
    val cover: String = "",
    val unlockNotice: String = "",
    val unlockTips: String = "",
    val unlockTipsBold: String = "",
    val unlockTipsBolds: MutableList<String>? = null,
    val kingdomName: String = "",
)
