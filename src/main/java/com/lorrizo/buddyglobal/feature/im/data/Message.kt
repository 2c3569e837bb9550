package com.lorrizo.buddyglobal.feature.im.data

import com.google.gson.annotations.SerializedName

/**
 * 消息体
 */
data class Message(
    @SerializedName("custom_type")
    var customType: String = "",
    @SerializedName("created_at")
    var createdAt: Long = 0,
    var data: String = "",
    @SerializedName("mentioned_users")
    var mentionedUsers: List<User>? = null,
    var message: String = "",
    @SerializedName("user")
    var sender: User? = null,
    @SerializedName("message_id")
    var messageId: Long = 0,
    @SerializedName("mention_type")
    var mentionType: String = "",
    @SerializedName("channel_url")
    var channelUrl: String = "",
    var toUid : String = "",
    var type : String = "",
    var targetId : String = "",
    var rcMessage : io.rong.imlib.model.Message? = null
) {
}
