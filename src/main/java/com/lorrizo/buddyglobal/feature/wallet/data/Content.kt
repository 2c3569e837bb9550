/*
 * Pairs a content name with its icon URL, both empty by default.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class Content(
    val contentName: String = "",
    val contentIcon: String = ""
)
