/*
 * Pairs an integer type code with a channel id for a broadcast request.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class DealBroadcastReq(
    var type: Int = 0,
    var channelId: String = "",
)
