package com.lorrizo.buddyglobal.feature.im.data

/**
 *
 * @property skip String
 * @property targetId String
 * @property pushType String
 * @property image String
 * @property toUid String
 * @property pushCategory String
 * @property channelId String
 * @constructor
 */
data class RCAppData(
    var skip: String = "",
    var targetId: String = "",
    var pushType: String = "",
    var image: String = "",
    var toUid: String = "",
    var pushCategory: String = "",
    var channelId: String = ""
)
