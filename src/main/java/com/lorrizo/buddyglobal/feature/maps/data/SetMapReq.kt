/*
 * Mutable request bundling map detail, operation fields, permission and quest config.
 */
package com.lorrizo.buddyglobal.feature.maps.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

/**
 * templateId copies mapInfo's id once at construction, or -1 when absent.
 */
data class SetMapReq(
    var mapInfo: DIYMapDetail? = null,
    var operationType: Int = 0,
    var overwriteMapId: String = "",
    var templateId: Int = mapInfo?.templateId ?: -1,
    var perm: Perm? = null,
    var echo: String = "",
    var questConfig: String?= ""
)
