/*
 * Holds a bot's id and type together with an optional MsgInfo payload.
 */
package com.lorrizo.buddyglobal.feature.im.data

/**
 * botType defaults to 0, which equals BotType.Intro, unlike Bot's -1.
 */
data class BotMsgReq(
    var botType:Int = 0,
    var botId:String = "",
    var msgInfo: MsgInfo? = null
)
