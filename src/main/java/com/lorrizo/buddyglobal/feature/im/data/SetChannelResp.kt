package com.lorrizo.buddyglobal.feature.im.data

/*
* 功能描述：设置频道
 * */
data class SetChannelResp(
    var categoryInfo: Category? = null,
    var channelInfo: Channel? = null
)
