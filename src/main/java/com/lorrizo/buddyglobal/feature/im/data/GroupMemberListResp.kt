/*
 * Read-only, nullable member item list, plus a cookie and end flag.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GroupMemberListResp(
    val isEnd: Int = 0,
    val cookie: String = "",
    val itemList: List<MemberItemInfo>? = null,
)
