/*
 * Groups member-management permissions as Int flags, each defaulting to 0 when not supplied.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ManagePermission(
    var mentionAll: Int = 0,
    var manageServerMember: Int = 0,
    var manageRoleMember: Int = 0,
    var timeOutServerMember: Int = 0,
    var banServerMember: Int = 0,
    var deleteMsg: Int = 0,
)
