/*
 * Wraps exactly one DIYMapDetail, which is required because it has no default.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class MapDetail(
    var mapInfo:DIYMapDetail
)
