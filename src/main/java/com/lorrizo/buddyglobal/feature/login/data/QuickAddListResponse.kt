/*
 * Wraps a list of QuickAddListItem entries that is null by default.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class QuickAddListResponse(
    var list: List<QuickAddListItem>? = null
)
