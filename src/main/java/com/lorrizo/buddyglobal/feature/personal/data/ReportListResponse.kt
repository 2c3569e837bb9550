/*
 * Wraps a list of report entries, which stays null until it is assigned.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class ReportListResponse(
    var list: List<ReportListItemData>? = null
)
