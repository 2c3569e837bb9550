package com.lorrizo.buddyglobal.feature.im.data

/**
 * 消息反馈
 * 参数 1=添加 2=撤销
 *
 */
data class MsgReplyReq(
    var chatType: Int = 0,                  // 通访类型 1=C2C 2=C2Team 3=C2Channel
    var targetId: String = "",              // id
    var channelId: String = "",             // id
    var msgId: String = "",                 // 消息ID
    var msgReplyType: String,               // 1=添加 2=撤销
    var msgContent: String = ""
)
