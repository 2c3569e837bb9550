package com.lorrizo.buddyglobal.feature.unity.data

/**
 * 渠道信息
 */
data class ChannelInfo(var appID:String="",var timestamp:String="",var uid:String="",var token:String="",
                       var newAccount :Boolean=false,var sdkUsername:String="",var channelId:String="")
