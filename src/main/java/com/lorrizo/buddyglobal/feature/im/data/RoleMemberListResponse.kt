/*
 * Holds a nullable, mutable member list plus a cookie string and an integer end flag.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class RoleMemberListResponse(
    var roleMemberList: MutableList<RoleMemberItem>? = null,
    var cookie: String = "",
    var isEnd: Int = 0,
)
