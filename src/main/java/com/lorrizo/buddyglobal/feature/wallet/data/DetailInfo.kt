/*
 * Groups a title, a description and an icon, all empty by default.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class DetailInfo(
    val description: String = "",
    val title: String = "",
    val detailIcon: String = ""
)
