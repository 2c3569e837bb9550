/*
 * Holds one chat row for a multi-type list adapter. It pairs the Rong IM Message with display
 * state: time and new-message markers, reply emojis, colour and translation. The adapter chooses
 * each row's layout from layoutType, which the caller must set. The default of 0 maps every row to
 * the same view type.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import io.rong.imlib.model.Message

data class MessageItem(
    var messageId: Int = 0,
    var messageUid: String = "",
    var uid: String = "",
    var targetId: String = "",
    var userInfo: RongyunExtra? = null,
    var isShowTime: Boolean = false,
    var layoutType: Int = 0,
    var createAt: Long = 0,
    var content: String = "",
    var data: String = "",
    var customType: String = "",
    var message: Message? = null,//融云消息体
    var isSend: Boolean = false,//是否是发送的消息
    var isSupportMessage: Boolean = true,//是否支持消息
    var myReplyEmojis: MutableSet<String>? = null,
    var color:String="FFFFFF",
    var isShowNewMessage: Boolean = false,//是否需要展示新消息提示
    var translationContent: String = "", // 翻译内容
    var translationType: TranslationType = TranslationType.SEE_ORIGINAL // 翻译类型
) : MultiItemEntity {
    /**
     * The view type is taken directly from layoutType, so any items that share a layoutType share
     * a row layout.
     */
    override fun getItemType(): Int = layoutType
}
