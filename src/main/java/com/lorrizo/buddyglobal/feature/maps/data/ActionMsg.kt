package com.lorrizo.buddyglobal.feature.maps.data

/**
 * 操作触发消息
 * @property [action] 动作类型
 * @property [toUser] 目标userId
 */
data class ActionMsg(
    var action: Action? = null,
    var toUser: String = "",
)
