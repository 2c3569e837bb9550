package com.lorrizo.buddyglobal.feature.common.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.TranslationType

/**
 *description: 地图标题和描述的ui数据
 */
data class CommonMapTitleData(
    // 标题
    var title:String = "",
    // 描述
    var desc:String = "",
    // #标签
    var hashTags:List<DIYMapDetail.HashTag>?=null,
    // @地图
    var atInfos:List<DIYMapDetail.AtData>?=null,
    // 快捷跳转
    var groupServers:List<DIYMapDetail.GroupServer>?=null,
    // 标题的语言
    var titleLanguage:String="",
    // 描述的语言
    var descLanguage:String="",
    // 翻译之前的标题
    var originalTranslateMapName:String="",
    // 翻译之前的描述
    var originalTranslateMapDesc:String="",
    // 用户点击的翻译按钮的状态
    var translateType:TranslationType= TranslationType.SEE_TRANSLATION
)
