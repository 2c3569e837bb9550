/*
 * Overrides every inherited RongyunResponse property through the constructor and adds a nullable
 * rongyunExtra; equals and copy cover all six.
 */
package com.lorrizo.buddyglobal.feature.im.data

import io.rong.imlib.model.Message

data class RongyunTextResponse(
    override var message: String,
    override var targetId: String,
    override var messageId: Int,
    override var createAt: Long,
    var rongyunExtra: RongyunExtra?,
    override var rcMessage: Message
) : RongyunResponse()
