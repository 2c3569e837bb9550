package com.lorrizo.buddyglobal.feature.login.data

/**
 * 移除quick add
 */
data class RemoveQuickAdd(
    // 对方uid
    var toUid: String = "",
)
