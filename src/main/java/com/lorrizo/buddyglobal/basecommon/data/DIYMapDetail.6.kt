package com.lorrizo.buddyglobal.basecommon.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Both constructor fields are private and nullable, so they start as null when not supplied.
 */
data class DIYMapDetail(
    private var mapId: String? = null,
    private var relation: Relation? = null,
) : MultiItemEntity {
    // 道具购买等级
    data class PropsBuyLevel(
        var propsType: Int = 0,
        var userList: List<UserInfo>? = null
    )
    //互动状态
    data class InteractStatus(
        var isOwned: Int = 0,
        // 购买量 购买人数
        var purchasesNum: Long = 0,
        var commentNum: Long = 0,
        var collectNum: Long = 0,
        var likedUsers: List<UserInfo>? = null,
        var likes: Long = 0,
        var liked: Int = 0,
        var isCollect: Int = 0
    )

    data class MapCreator(
        var uid: String = "",
        var userNick: String = "",
        var userName: String = "",
        var portraitUrl: String = "",
        var officialCert: UserInfo.OfficialCert? = null,
        var onlineStatus: UserInfo.OnlineStatus? = null
    ) {
        fun getOfficialIcon(): String {
            // Takes the icon of the first certification only; a missing cert, an empty list or a
            // null icon all give an empty string rather than null.
            return officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
        }

        /**
         * Builds a new UserInfo from these six fields only; any other UserInfo field keeps its
         * default value.
         */
        fun toUserInfo(): UserInfo {
            val info = UserInfo()
            info.uid = uid
            info.userNick = userNick
            info.userName = userName
            info.portraitUrl = portraitUrl
            info.officialCert = officialCert
            info.onlineStatus = onlineStatus
            return info
        }
    }
    /**
     * Holds subscribed as an Int flag, defaulting to 0.
     */
    data class Relation(
        // 是否关注
        var subscribed: Int = 0
    )

    data class LimitList(
        // 创建数量限制
        var numLimit: Int = 0,
        // 创建自动分享人数限制
        var shareWithLimit: Int = 0,
    )


    data class Render(
        var mapId: String = "",
        var renderUrl: String = "",
        var version: String = "",
        var abList: List<AbFileInfo>? = null
    )

}
