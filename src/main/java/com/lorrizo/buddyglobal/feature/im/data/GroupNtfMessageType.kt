package com.lorrizo.buddyglobal.feature.im.data

enum class GroupNtfMessageType(val type: String) {
    // 群聊消息通知
    Create("Create"),           // 创建群聊
    Rename("Rename"),           // 群聊改名
    /**
     * The wire value is "Add", not "Invite", so compare against type rather than name.
     */
    Invite("Add"),           // 邀请群成员
    Kicked("Kicked"),           // 踢出群成员
    Quit("Quit"),               // 退出群聊
    Dismiss("Dismiss")         // 解散群聊
}
