package com.lorrizo.buddyglobal.basecommon.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DIYMapDetail(
    var permission: UgcPermission? = null, // 权限信息
    val price: Long = 0, // 价格
) : MultiItemEntity {
    /**
     * Every DIYMapDetail reports item type 0, so an adapter using MultiItemEntity shows it with a
     * single layout.
     */
    override val itemType: Int
        get() = 0

    data class UgcPermission(
        var scope: Int = DcScope.ALL.value, // 取值见 DcScope
        var granted: Int = 0, // 是否已授权
        var mentionNum: Long = 0, // 提及的人数
    )

    /**
     * The value numbers are what the Int scope fields hold, so changing or reordering them changes
     * what those stored numbers mean.
     */
    enum class DcScope(val value: Int) {
        ALL(0),
        FOLLOWERS(1),
        SELECTED_FRIENDS(2),
        COLLECTIBLE_OWNERS(3)
    }

    data class DcItem(
        var dcId: String = "",
        var address: String = "", // 地址(道具)
        var isSoldOut: Int = 0, // 是否已售罄
    )

    data class PaymentInfo(
        var price: Int = 0,
        var currencyType: Int = 1, // 货币类型
    )

    data class DcPgcInfo(
        var classifyType: Int = 0, // 分类类型
        var pgcId: Int = 0, // pgc id
        var hasCount: Int = 0, // 拥有的道具数量
    )

    data class DcPermission(
        var scope: Int = DcScope.ALL.value, // 取值见 DcScope
        var selectedUsers: MutableList<String>? = null, // 选中的用户列表
        var selectedDcs: MutableList<DcInfo>? = null, // 选中的dc道具列表
        var granted: Int = 0, // 是否已授权
        var selectedUserInfos: MutableList<UserInfo>? = null, // 选中的用户信息
    )

    data class GroupServer(
        var targetId: String = "", // 群IMID
        var memberNum: Int = 0, // 群成员数量
        var chatType: Int = 0, // 聊天类型
        var creator: String = "", // 创建者
        var chatName: String = "", // 群名
        var groupCover: String = "", // 群头像
        var teamId: String = "", // 群 TEAMID
        var announcement: String = "", // 群公告
        var chatStatus: Int = 0, // 群状态
        var isMute: Int = 0, // 是否免打扰
        var firstMember: String = "", // 第一成员
    )

}
