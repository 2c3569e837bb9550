/*
 * Pairs a group id with its management permission, which stays null when absent.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class UserManagePermissionResp(
    /**群id**/
    var groupId: String = "",
    /**管理权限**/
    var managePermission: ManagePermission? = null,
)
