package com.lorrizo.buddyglobal.basecommon.data

/**
 * friendship codes run from 1 to 4, so the default 0 matches none of them.
 */
data class UserRelationResponse(
    var subscribed: Int = 0,//是否关注了对方  0未关注；1已关注
    var friendship: Int = 0,//是否互为好友 1非好友；2待验证；3已是好友；4该用户设置主动好友警报
    var friendsNum: Int = 0,//互为好友数量
)
