/*
 * Wraps one nullable DIYMapDetail, which has no default and must be passed.
 */
package com.lorrizo.buddyglobal.feature.feed.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class MapResponse (
    var mapInfo: DIYMapDetail?
)
