/*
 * Wraps a single Bot, and botInfo stays null when none is supplied.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class BotInfoResponse(
    var botInfo: Bot? = null
)
