package com.lorrizo.buddyglobal.feature.npc.data

/**
 * 发布Npc的请求参数
 */
data class PublishNpcReq(
    var type:Int = 1,
    var npcPublishInfo: NpcPublishInfo? = null
)
