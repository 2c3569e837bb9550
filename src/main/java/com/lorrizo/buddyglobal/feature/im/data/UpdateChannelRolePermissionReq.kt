/*
 * Names a group, a channel and a role, with a Permission value that may be null.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class UpdateChannelRolePermissionReq(
    var ultraGroupId: String = "",
    var channelId: String = "",
    var roleId: String = "",
    var permission: Permission? = null
)
