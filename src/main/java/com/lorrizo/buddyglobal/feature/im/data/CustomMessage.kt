/*
 * Carries one custom card message between chat clients. encode writes the three card fields, plus
 * whatever putBase adds, into one JSON object, and the ByteArray constructor reads the same keys
 * back, so key names in the two places must stay identical. obtain builds a ready outgoing
 * message, extra included, in one call.
 */
package com.lorrizo.buddyglobal.feature.im.data

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

/**
 * 自定义融云消息（分享地图、道具、个人主页、队伍、视频等卡片）
 * - customType: ChatCustomType 的值，决定卡片布局
 * - message: 展示/推送用的文字，如 "Sent an experience"
 * - data: 卡片数据的 json（ShareMapData、ShareUserData、ChatVideoBaseData...）
 * - extra: 发送者信息 RongyunExtra 的 json
 * Encoded as JSON {"customType", "message", "data", "extra", "mentionedInfo"}.
 */
@MessageTag(value = "BUD:Custom", flag = MessageTag.ISCOUNTED)
class CustomMessage() : MessageContent() {
    var customType: String = ""
    var message: String = ""
    var data: String = ""

    constructor(bytes: ByteArray) : this() {
        val json = parse(bytes)
        // optString with a default turns a missing key into an empty string instead of throwing,
        // so a partial payload still decodes.
        customType = json.optString("customType", "")
        message = json.optString("message", "")
        data = json.optString("data", "")
        readBase(json)
    }

    override fun encode(): ByteArray {
        val json = JSONObject()
        json.put("customType", customType)
        json.put("message", message)
        json.put("data", data)
        putBase(json)
        return toBytes(json)
    }

    companion object {
        @JvmStatic
        fun obtain(customType: String, message: String, data: String, extra: String): CustomMessage {
            return CustomMessage().also {
                it.customType = customType
                it.message = message
                it.data = data
                it.extra = extra
            }
        }
    }
}
