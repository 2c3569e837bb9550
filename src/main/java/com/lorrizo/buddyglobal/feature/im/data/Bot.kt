/*
 * Holds one bot's settings as a mutable data class. Every property has a default, so an instance
 * can be built with any subset of fields.
 */
package com.lorrizo.buddyglobal.feature.im.data

/**
 * botType defaults to -1, outside the BotType codes 0–2, so an unset type is told apart from
 * Intro. The nullable lists and teleport stay null when absent.
 */
data class Bot(
    var botCover: String = "",
    var botId: String = "",
    var botName: String = "",
    var botUserName: String = "",
    var botType: Int = -1,
    var channelId: String = "",
    var channelName: String = "",
    var customField: List<String>? = null,
    var message: String = "",
    var bio: String = "",
    var promptMsg: String = "",
    var rewardRoleList: List<RoleItem>? = null,
    var targetId: String = "",
    var titleText: String = "",
    var createStatus: Int = 0,
    var welcomeMsg: String = "",
    var msgWord: List<MsgWord>? = null,
    var teleport: Teleport? = null
)
