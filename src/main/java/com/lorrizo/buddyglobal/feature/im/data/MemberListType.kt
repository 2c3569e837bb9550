/*
 * Gives each member list kind a fixed integer code in listType, from 0 to 3.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class MemberListType(val listType: Int) {
    GroupTeamMemberList(0),
    GroupServer(1),
    ChannelMemberList(2),
    UserRoleMemberList(3);
}
