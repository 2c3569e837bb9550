/*
 * A mutable pairing of an optional chat item with an optional mutable channel list.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GroupServerItem(
    var chatItem: ChatItem? = null,
    var channelList: MutableList<Channel>? = null
)
