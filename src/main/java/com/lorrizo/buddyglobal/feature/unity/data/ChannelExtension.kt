package com.lorrizo.buddyglobal.feature.unity.data

/**
 * 下单额外参数
 */
data class ChannelExtension(var budOrderId:String="")
