/*
 * Bundles message text with target and channel ids; every field defaults to empty.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class MsgInfo(
    var targetId: String = "",              // id
    var channelId: String = "",             // id
    var msg:String = ""
)
