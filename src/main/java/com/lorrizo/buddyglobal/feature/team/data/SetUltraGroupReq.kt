/*
 * Request pairing an integer large group operation code with the chat's details, which default to
 * null.
 */
package com.lorrizo.buddyglobal.feature.team.data

import com.lorrizo.buddyglobal.feature.im.data.ChatItem

data class SetUltraGroupReq(
    /**
     * 大群操作集合,配SetUltraGroupOperation
     */
    var operation:Int = 0,
    var chatInfo:ChatItem? = null
)
