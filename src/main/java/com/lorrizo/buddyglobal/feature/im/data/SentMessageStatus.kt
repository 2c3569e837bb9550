/*
 * Pairs an Int type, default 0, with a nullable Rong Message.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SentMessageStatus(
    var type: Int = 0,
    var message: io.rong.imlib.model.Message? = null,
)
