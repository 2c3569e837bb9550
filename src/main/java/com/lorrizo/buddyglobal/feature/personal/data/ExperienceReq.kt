/*
 * Pairs an optional map detail with an integer operation type, zero by default.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class ExperienceReq(
    var mapInfo : DIYMapDetail? = null,
    var operationType : Int = 0,
)
