/*
 * Combines an optional relation entry and an optional quick add item with an isFirst flag, false
 * by default.
 */
package com.lorrizo.buddyglobal.feature.login.data

import androidx.annotation.Keep

@Keep
data class CommonAddFriendData(
    val relationInfo: RelationListResponse.RelationInfo? = null,
    var quickAddFriendItem: QuickAddListItem? = null,
    var isFirst: Boolean = false
)
