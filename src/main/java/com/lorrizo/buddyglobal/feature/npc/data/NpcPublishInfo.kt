/*
 * Groups what an NPC publish carries into two nullable parts, content and display, both null by
 * default; every nested field has a default, so each type can be built with no arguments.
 */
package com.lorrizo.buddyglobal.feature.npc.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class NpcPublishInfo(var npcInfo: NpcInfo? = null,// 内容信息
                          var displayInfo:DisplayInfo?=null,// 展示信息
) {
    data class NpcInfo(
        var npcId: String = "",// String类型
    )

    /**
     * atInfos and hashtags start as null rather than empty lists.
     */
    data class DisplayInfo(
        var name: String = "",
        var desc: String = "",// 简介
        var descLang: String = "",
        var cover: String = "",//封面链接
        var lastEditTime:Long = 0,// 更新时间
        var hasVoice:Boolean = false,
        var npcType:Int = 0,
        var atInfos:MutableList<DIYMapDetail.AtData>?= null,// @用户的参数
        var hashtags: MutableList<DIYMapDetail.HashTag>? = null,// 话题
    )
}
