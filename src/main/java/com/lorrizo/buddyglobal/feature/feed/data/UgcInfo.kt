package com.lorrizo.buddyglobal.feature.feed.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.DcInfo
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

/**
 * Ugc信息，
 */
data class UgcInfo (
    var ugcCover: String = "", // ugc封面
    var ugcDesc: String = "", // ugc描述信息
    var ugcId: String = "",// ugc id
    var ugcName: String = "", // ugc名字
    var ugcType: Int = -1, // ugc类型 这里指的是，ugc的类型，是（Map、Item、Quest等等类型）
    var userInfo: UserInfo? = null, // ugc作者信息
    var isDC: Int = 0, // 是否是最新Map是（1）最新（0）非最新
    var dcInfo: DcInfo? = null, // 最新Map数据
    var ugcSubType: Int = 0, //ugc 二级分类
    var packList:List<DIYMapDetail.PackItem>? = null
)
