/*
 * Holds a read-only, nullable list of RoleItem that is null when not supplied.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SendBotMsgResp(
    val roleList: List<RoleItem>? = null
)
