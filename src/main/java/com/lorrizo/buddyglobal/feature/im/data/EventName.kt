/*
 * Lists three chat event names, one each for ultra group, group and friend chats.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class EventName {
    CHAT_WITH_ULTRA_GROUP,
    CHAT_WITH_GROUP,
    CHAT_WITH_FRIEND
}
