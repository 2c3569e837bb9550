package com.lorrizo.buddyglobal.feature.unity.data

/**
 * Sdk 接收的商品信息
 */
data class ChannelProductInfo(var productId:String="",var extension:String="",var productName:String="",var productDesc:String=""
                              ,var price:String="",var coinNum:Int=0
,var serverID:String="",var roleID:String="",var payNotifyUrl:String=""
,var cpOrderId:String="",var paymentType:Int=0)
