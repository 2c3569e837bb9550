package com.lorrizo.buddyglobal.feature.im.data

/**
 *  添加/删除 机器人
 * */
data class SetBotReq(

    // 操作 0:添加 ，1:删除
    var operation: Int = 0,

    // 指定机器人
    var botList: List<Bot>? = null,
)
