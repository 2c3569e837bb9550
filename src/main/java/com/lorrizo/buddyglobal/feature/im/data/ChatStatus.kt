package com.lorrizo.buddyglobal.feature.im.data

/**
0 正常
1 用户注销
2 解除好友关系
3 被踢出群聊
4 圈子被解散
5 被禁言
 */
enum class ChatStatus(val status: Int) {
    /**
     * The status numbers are explicit values, so reordering the constants leaves them unchanged.
     */
    Normal(0),
    UserLogout(1),
    DeleteFriend(2),
    KickOut(3),
    Dissolve(4),
    Mute(5)
}
