/*
 * Models a channel row for a multi-type adapter list, where the type field is also the adapter
 * item type (1 by default). Mutable fields hold selection, unread and mention markers,
 * permissions, bots, category membership and the owning group.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Channel(
    var channelId: String = "",
    var channelName: String = "",
    var channelDesc: String = "",
    var isDefault: Int = 0,//0：代表否（默认）；1：代表是
    var permission: Permission? = null,
    var userPermission:Permission?=null,
    var hasSelected: Boolean = false,
    var botList: List<Bot>? = null,
    var categoryName: String = "",
    var categoryId: String = "",
    var type: Int = 1,
    var hasUnreadCount: Boolean = false,
    var showMentionedRedPoint: Boolean = false,//是否艾特我
    var showNormalUnreadPoint: Boolean = false,//是否有未读点
    var targetId: String = "",//所属群组
    var disabled: Boolean = false,//是否禁用
    var disableSelected: Boolean = false,
    var teleport: Teleport?= null,
    var isPrivate: Int = 0,//私聊
    var isInChannel: Int = 0,//当前所在channel
) : MultiItemEntity {
    /**
     * Returns type unchanged, so changing type changes which layout the adapter uses for this row.
     */
    override fun getItemType(): Int {
        return type
    }
}
