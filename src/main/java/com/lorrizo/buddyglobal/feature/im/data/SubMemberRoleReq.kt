/*
 * Pairs one role id and an ultraGroupId with a nullable uid list; strings default to empty.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SubMemberRoleReq(
    var roleId: String = "",
    var uidList: List<String>? = null,
    var ultraGroupId: String = "",
)
