package com.lorrizo.buddyglobal.basecommon.data

/**
 * State after a SetSubscribeReq call; subscribed here is 0 or 1.
 */
data class SetSubscribeResponse(
    var subscribed:Int=0,//0未关注 1已关注
    var friendship:Int=0,//1非好友 2待验证 3已是好友 4该用户设置主动好友警报
    var alert:Int=0//0标识不在警报列表 1标识在主动好友警报列表
)
