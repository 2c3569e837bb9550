/*
 * Pairs a placeHolder string with an optional DIYMapDetail, which is null by default.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class OpenNativePublishPostPageReq(
    var placeHolder: String = "",
    var mapInfo: DIYMapDetail? = null,
)
