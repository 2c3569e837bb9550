/*
 * Gson model of a group channel, where annotated fields read snake_case JSON keys and the rest
 * match their property names.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.google.gson.annotations.SerializedName

data class ServerGroupChannel(
    var name: String = "",
    @SerializedName(value = "channel_url")
    var url: String = "",
    @SerializedName(value = "unread_message_count")
    var unreadMessageCount: Int = 0,
    var is_pin: Int = 0,
    @SerializedName(value = "custom_type")
    var customType: String,
    var creatorHeadUrl: String = "",
    var firstMemberHeadUrl: String = "",
    var member_count: Int = 0,
    var operatorUids: List<String?>? = null,
    var members: List<Member>? = null,
    @SerializedName(value = "last_message")
    var lastMessage: Message? = null,
    var isMute: Int = 0,
)
