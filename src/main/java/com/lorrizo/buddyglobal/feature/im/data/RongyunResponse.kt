/*
 * Base message holder whose open properties default to empty or zero, so subclasses such as
 * RongyunTextResponse override them.
 */
package com.lorrizo.buddyglobal.feature.im.data

import io.rong.imlib.model.Message

open class RongyunResponse {
    open var message: String = ""

    open var targetId: String = ""

    open var messageId: Int = 0

    open var createAt: Long = 0

    open var rcMessage: Message = Message()
}
