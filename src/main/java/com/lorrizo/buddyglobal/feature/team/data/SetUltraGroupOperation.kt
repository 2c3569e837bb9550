package com.lorrizo.buddyglobal.feature.team.data

/**
 * Codes go in SetUltraGroupReq.operation; append new ones after 11, never reuse a number.
 */
enum class SetUltraGroupOperation(val type: Int) {
    Create(0),//创建群聊
    Delete(1),//解散群聊
    ChangeName(2),//修改群名称
    Invite(3),//邀请
    KickOut(4),//踢出群聊
    Exit(5),//退出群聊
    ChangeCover(6),//修改大群封面
    Join(7),//加入
    ChangeDesc(8),//修改大群简介
    SetThirdParty(9), // 设置第三方
    CancelThirdParty(10), // 取消第三方
    ChangeIcon(11),//修改大群图标
}
