/*
 * Push-notification jump targets, each with the integer code it is matched by. The codes skip from
 * 17 to 21 and from 23 to 29, so the values in between have no entry.
 */
package com.lorrizo.buddyglobal.base

/**
 * @desc 点击推送消息跳转类型
 */
enum class NotificationType(val type: Int) {
    /**
     * Code 0 means the notification opens nothing.
     */
    NONE(0),                        // 不跳转
    MAP_DETAIL_TYPE(1),             // 地图详情
    PROP_DETAIL_TYPE(2),            // 道具详情
    NOTIFICATION_TYPE(3),           // 通知-如推荐/鼓励
    USER_ACTIVITY_TYPE(4),          // 跳转到UserActivity
    /**
     * 谁请求加你，点击推送直接跳转到添加好友界面
     */
    ADD_FRIEND_ACTIVITY_TYPE(5),

    /**
     * 在线房间被邀请时，点击通知会直接启动应用到im界面
     */
    IM_TAB_ACTIVITY_TYPE(6),

    /**
     * Entries from here on have no description, so only their names and codes tell them apart.
     */
    ROOM_CODE_ACTIVITY_TYPE(7),

    FEED_ACTIVITY_TYPE(8),

    TOPIC_TYPE(9),

    TEAM_HOME_ACTIVITY_TYPE(10),

    CLOTHES_DETAIL_TYPE(11),

    MY_SPACE_DETAIL_TYPE(12),

    PROP_OR_CLOTH_COLLECTION_TYPE(13),

    LIST_CLOTH_TO_DC_SUCCESSFULLY(14),

    LIST_CLOTH_TO_DC_FAILED(15),

    LIST_PROP_TO_DC_SUCCESSFULLY(16),

    LIST_PROP_TO_DC_FAILED(17),

    MATERIAL_DETAIL_TYPE(21),

    DOWN_TOWN_DETAIL_TYPE(22),

    DC_ITEM_DETAIL_TYPE(23),

    NPC_DETAIL_TYPE(29),
}
