/*
 * Describes a selected clothing item with its template, JSON data, images and DC details.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.basecommon.data.DcInfo

/**
 * templateId starts at -1; other fields start empty, 0 or null.
 */
data class UgcSelectClothData (
    var templateId : Int = -1,// 这个是服装模板id
    var clothMapId : String = "",
    var clothJson : String = "",// json 序列数据
    var clothesUrl : String = "",// 服装贴图
    var clothesCover : String = "",// 服装封面贴图

    var isDC :  Int = 0, // 这个是否是DC服装
    var dcInfo : DcInfo? = null, // 这个是DC的信息
    var walletAddress : String = "" // 这个是钱包地址
)
