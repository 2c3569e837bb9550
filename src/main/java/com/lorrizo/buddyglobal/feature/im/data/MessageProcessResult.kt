/*
 * Pairs a processed Message with its outcome; by default it reports success.
 */
package com.lorrizo.buddyglobal.feature.im.data

import io.rong.imlib.model.Message

/**
 * 消息处理结果
 * errorMessage 错误信息
 * code 0成功，非0失败
 * message 消息内容
 */
data class MessageProcessResult(
    val code: Int = 0,
    val message: Message = Message(),
    val errorMessage: String = ""
){
    /**
     * Exactly one of isFail and isSuccess is true for any code, including negative codes.
     */
    fun isFail(): Boolean{
        return code != 0
    }

    fun isSuccess(): Boolean{
        return code == 0
    }
}
