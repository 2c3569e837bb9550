package com.lorrizo.buddyglobal.feature.unity.data

/**
 * 绑定内容
 */
data class ChannelBind(var openId:String="",var provider:Int=0,var channelInfo:ChannelInfo?=null)
