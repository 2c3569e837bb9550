/*
 * Pairs a condition's text with an integer status, defaulting to empty text and 0.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class ConditionItem(
    var conditionText : String = "",
    var status: Int = 0,
)
