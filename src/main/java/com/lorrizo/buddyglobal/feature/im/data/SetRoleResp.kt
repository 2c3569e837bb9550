/*
 * Holds a role's group, id, name, color and nullable permissions; strings default empty.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SetRoleResp(
    var ultraGroupId: String = "",
    var roleId: String = "",
    var roleName: String = "",
    var color: String = "",
    var managePermission: ManagePermission? = null
)
