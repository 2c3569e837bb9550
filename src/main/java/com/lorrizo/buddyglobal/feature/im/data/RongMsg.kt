/*
 * Models a message as string payloads, integer chatType and msgType codes, and an optional channel
 * target list.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class RongMsg(
    var customType: String = "",
    var message: String = "",
    var data: String = "",
    var extraContent: String = "",
    var chatType: Int = 0,
    var msgType: Int = 0,
    var target: MutableList<Channel>? = null
) {
    /**
     * Codes 0 to 4, compared with chatType through value; nothing here converts them
     * automatically.
     */
    enum class ChatType(val value: Int) {
        Private(0),

        Group(1),

        System(2),

        GroupServer(3),

        SystemBroadcast(4)
    }

    /**
     * Codes 0 to 4, matched with msgType by value.
     */
    enum class MsgType(val value: Int) {
        Text(0),

        Custom(1),

        PrivateNotification(2),

        GroupNotification(3),

        Command(4)
    }
}
