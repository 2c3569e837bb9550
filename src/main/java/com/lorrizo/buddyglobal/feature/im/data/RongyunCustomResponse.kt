/*
 * Carries a sent custom message as a RongyunResponse: request string, conversation target, channel
 * id, send time and the imlib Message, plus a nullable RongyunExtra.
 */
package com.lorrizo.buddyglobal.feature.im.data

import io.rong.imlib.model.Message

data class RongyunCustomResponse(

    //请求消息体,发送消息时需要的字符串
    override var message: String,

    // 会话id，私聊是对方id，群聊是群id,
    override var targetId: String,

    //需要等网络请求成功之后的通道iD
    override var messageId: Int,

    //消息发送时间
    override var createAt: Long,

    //拓展类
    var rongyunExtra: RongyunExtra?,

    override var rcMessage: Message,

    ) : RongyunResponse()
