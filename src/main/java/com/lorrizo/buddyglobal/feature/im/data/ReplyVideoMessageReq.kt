/*
 * Read-only holder tying a message, target, chat type and channel to VideoData, which is null
 * unless supplied.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.feature.video.data.VideoData

data class ReplyVideoMessageReq(
    val msgId: String = "",
    val targetId: String = "",
    val chatType: Int = 0,
    val channelId: String = "",
    val videoMetaData: VideoData? = null
)
