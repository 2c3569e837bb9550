/*
 * Holds account identity fields with defaults; channel details stay null unless set.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class AuthInfo(
    var username: String = "",
    var platform: Int = 0,
    var unionid: String = "",
    //渠道信息
    var channelInfo: ChannelInfo? = null
)
