/*
 * Copies a conversation's latest edit info from DatabaseManager into its chat row and redraws only
 * that row.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.buddyglobal.feature.im.utils.DatabaseManager

/**
 * 刷新目标会话的最新编辑消息
 */
internal suspend fun ChatFragment.refreshLastEditInfo(conversationId: String) {
    val targetIndex = chatAdapter.data.indexOfFirst { it.targetId == conversationId }
    val lastEditInfo = DatabaseManager.getLastEditInfo(conversationId)

    // Nothing changes if no row matches or no edit info is stored. Only the first matching row is
    // updated.
    if (targetIndex >= 0 && lastEditInfo != null) {
        // 直接更新该会话的lastEditInfo
        chatAdapter.data[targetIndex].lastEditInfo = lastEditInfo
        // 刷新该会话所在的索引位置
        chatAdapter.notifyItemChanged(targetIndex)
    }
}
