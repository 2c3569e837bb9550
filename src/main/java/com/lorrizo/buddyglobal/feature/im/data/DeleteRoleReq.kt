/*
 * Names a role by its id inside an ultra group for deletion.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class DeleteRoleReq(
    var ultraGroupId: String = "",
    var roleId: String = "",
)
