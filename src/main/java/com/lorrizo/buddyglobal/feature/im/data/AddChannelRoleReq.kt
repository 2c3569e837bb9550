/*
 * Mutable request bundling ultra group, category, channel and role ids with an optional permission
 * and role id list.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class AddChannelRoleReq(
    var ultraGroupId: String="",
    var categoryId: String="",
    var channelId: String="",
    var roleId: String="",
    var permission: Permission?=null,
    var roleIds: List<String>?=null,
)
