/*
 * Holds the channel URL returned for a channel created from user ids.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class CreateChannelByUidResponse(
    var channelUrl: String = ""
)
