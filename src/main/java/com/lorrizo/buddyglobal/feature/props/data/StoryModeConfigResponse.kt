/*
 * Holds an optional list of DIYMapDetail map entries, null when absent.
 */
package com.lorrizo.buddyglobal.feature.props.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class StoryModeConfigResponse(
    val mapInfos: List<DIYMapDetail>? = null
)
