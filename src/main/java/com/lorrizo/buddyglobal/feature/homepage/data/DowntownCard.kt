/*
 * Mutable holder of a downtown card's display strings, each defaulting to an empty string.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

data class DowntownCard(
    var cardCover: String = "",
    var cardTitle: String = "",
    var cardDesc: String = "",
    var buttonTextColor: String = "",
    var playerNumColor: String = "",
    var cardSubTitle: String = ""
)
