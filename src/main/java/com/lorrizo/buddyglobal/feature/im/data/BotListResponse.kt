/*
 * Holds a list of Bot entries, with a cookie string and an isEnd integer that defaults to 0.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class BotListResponse(
    var botList:List<Bot>? = null,
    var cookie: String = "",
    var isEnd: Int = 0
)
