/*
 * Pairs bio text with AtData entries, which stay null when none are given.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class SetBioReq(
    var bio: String = "",
    var atInfos: List<DIYMapDetail.AtData>? = null
)
