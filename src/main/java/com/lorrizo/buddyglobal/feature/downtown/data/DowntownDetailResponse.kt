/*
 * Holds downtown detail: nullable info and account list, a nullable appstoreUpdate flag defaulting
 * to false, and an Int isInWhiteList defaulting to 0.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

import com.lorrizo.buddyglobal.feature.unity.data.DowntownAccountInfo

data class DowntownDetailResponse(
    var downtownInfo: DowntownInfo? = null,
    var appstoreUpdate: Boolean? = false,
    var isInWhiteList: Int = 0,
    var accountInfos: MutableList<DowntownAccountInfo>? = null,
)
