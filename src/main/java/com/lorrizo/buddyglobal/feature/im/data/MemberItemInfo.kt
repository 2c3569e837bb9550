package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class MemberItemInfo(
    var userInfo: UserInfo? = null,
    var botInfo: Bot? = null,
    var groupId: String? = null,//分组id
    var groupType: Int = 0, //分组类型
    var groupName: String? = null,//分组name
    var groupColor: String? = null,//分组color
    var countNum: Int = 0, //分组成员数
    var memberType:Int = 0, //成员类型
) {
    // Members are equal when both are users with the same uid, or both are bots with the same botId
    override fun equals(other: Any?): Boolean {
        if (other is MemberItemInfo) {
            // When both sides have userInfo, uid alone decides equality, even if their botInfo
            // differs.
            if (other.userInfo != null && userInfo != null) {
                return other.userInfo?.uid == userInfo?.uid
            }
            if (other.botInfo != null && botInfo != null) {
                return other.botInfo?.botId == botInfo?.botId
            }
        }
        // A user never equals a bot, and a member with neither userInfo nor botInfo equals
        // nothing, not even itself.
        return false
    }

    override fun hashCode(): Int {
        userInfo?.let { return it.uid.hashCode() }
        return botInfo?.botId.hashCode()
    }
}
