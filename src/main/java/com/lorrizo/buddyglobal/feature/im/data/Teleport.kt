/*
 * Holds a channel's id and name, a text, and MsgWord items that default to an empty list.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class Teleport(
    var tpChannelId: String = "",
    var tpChannelName: String = "",
    var tpMsg: String = "",
    var msgWord: List<MsgWord> = mutableListOf()
)
