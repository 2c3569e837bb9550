/*
 * Holds one report list entry, pairing an integer type with its text.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class ReportListItemData(
    var type: Int = 0,
    var text: String = ""
)
