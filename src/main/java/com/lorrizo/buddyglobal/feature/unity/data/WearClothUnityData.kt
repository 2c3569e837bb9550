/*
 * Mutable holder for a cloth map's id, URL, JSON, template and subtype numbers, and optional
 * DcPgcInfo.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class WearClothUnityData(
    var clothMapId: String = "",
    var clothesUrl: String = "",
    var clothesJson: String = "",
    var templateId: Int = 0,
    var dataSubType: Int = 0,
    var dcPgcInfo: DIYMapDetail.DcPgcInfo? = null,
)
