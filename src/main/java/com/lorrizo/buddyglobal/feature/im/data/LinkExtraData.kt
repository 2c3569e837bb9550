/*
 * Extra data for a link: member count, top member avatars, verification, creator, relation and
 * inviter.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.basecommon.data.Relation
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

/**
 * Of all the fields, only relation can be reassigned after construction.
 */
data class LinkExtraData(
    val memberCount: Long = 0,//	Number	成员总数
    val topMemberCovers: MutableList<String>? = null,//	array<string>	成员头像
    val verified: Boolean = false,//是否认证
    val verifyIcon: String = "",//	string	认证图标路径
    val creator:UserInfo? = null,
    var relation : Relation? = null,
    val invitor:UserInfo? = null, // 邀请人信息
)
