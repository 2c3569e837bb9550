/*
 * Mutable request holding an ultra group, role ids and an optional user id list.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class AddMemberRoleReq(
    var ultraGroupId: String="",
    var roleId: String="",
    var roleIds: List<String>?=null,
    var uidList: List<String>?=null
)
