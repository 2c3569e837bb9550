/*
 * Maps each role list kind to a fixed integer code, 1 to 3.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class RoleListType(val listType: Int) {
    GroupServer(1),
    ChannelMemberList(2),
    UserRoleMemberList(3);
}
