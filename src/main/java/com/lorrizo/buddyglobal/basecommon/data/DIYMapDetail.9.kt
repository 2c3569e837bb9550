package com.lorrizo.buddyglobal.basecommon.data

import com.chad.library.adapter.base.entity.MultiItemEntity

// DIY map details together with the nested channel, file info and enum types they use.
data class DIYMapDetail(
    var mapId: String,
) : MultiItemEntity {

    /**
     * Both fields default to empty strings, so a Channel can be built with no arguments.
     */
    data class Channel(
        var channelId: String = "",
        var channelName: String = "",
    )

    data class AbFileInfo(
        var renderUrl: String = "",
        var mapId : String = "",
        var bounds: String = "",
    )

    /**
     * Each constant carries an explicit Int in value, so the stored number stays fixed even if
     * constants are reordered; rely on value rather than ordinal.
     */
    enum class DcScope(val value: Int) {
        ALL(0),
        FOLLOWERS(1),
        SELECTED_FRIENDS(2),
        COLLECTIBLE_OWNERS(3),
    }

    /**
     * The levels are numbered 0 to 3 from Public to Private.
     */
    enum class PropsBuyLevelType(val value: Int) {
        Public(0),
        FollowerOnly(1),
        FriendsOnly(2),
        Private(3),
    }

    /**
     * The value numbers run 0 to 6 in declaration order; a new action needs an unused number.
     */
    enum class ButtonType(val value: Int) {

        /***不显示*/
        NoReact(0),

        /***购买DC*/
        GemBuyDc(1),

        /***穿戴*/
        Wear(2),

        /***领取*/
        Claim(3),

        /***进入downtown*/
        EnterDownTown(4),

        /***需要弹起提示*/
        ShowToast(5),

        /***购买gem*/
        Recharge(6),
    }

    enum class ButtonStyle(val value: Int) {

        /***高亮*/
        HighLight(0),

        /***黑色*/
        Black(1),

        /***灰色*/
        Gray(2),
    }
}
