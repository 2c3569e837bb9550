/*
 * Response holding the large group chat's details, which are null when none are set.
 */
package com.lorrizo.buddyglobal.feature.team.data

import com.lorrizo.buddyglobal.feature.im.data.ChatItem

data class SetUltraGroupResponse(
    /**
     * 大群聊天信息
     */
    var chatInfo: ChatItem? = null
)
