/*
 * Pairs an optional map detail, null until set, with an integer guide id defaulting to 0.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class StoryResPageInfo(
    var mapInfo: DIYMapDetail? = null,
    var guideId :Int = 0,
)
