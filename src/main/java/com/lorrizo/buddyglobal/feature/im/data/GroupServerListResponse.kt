/*
 * A mutable holder of a cookie, an integer end flag and a nullable chat list, all defaulted.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GroupServerListResponse(var cookie: String = "", var isEnd: Int = 0, var chatList: MutableList<ChatItem>? = null)
