package com.lorrizo.buddyglobal.feature.im.data

/**
 * 群聊频道类型：
 * Single(0) 单人
 * Group(1) 群
 * Queen(2) 圈子
 * GroupServer(3) 圈子（自建服上的群聊）
 */
enum class ChatType(val type: Int) {
    /**
     * Type numbers are explicit values; Queen and GroupServer are separate values, 2 and 3.
     */
    Single(0),
    Group(1),
    Queen(2),
    GroupServer(3)
}
