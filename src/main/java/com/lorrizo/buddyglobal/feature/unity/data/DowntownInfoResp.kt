/*
 * Wraps an optional DowntownInfo that stays null when none is supplied.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo

data class DowntownInfoResp(
    val downtownInfo: DowntownInfo? = null
)
