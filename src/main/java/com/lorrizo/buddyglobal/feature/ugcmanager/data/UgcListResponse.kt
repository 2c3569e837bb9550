/*
 * A page of map details with its paging cookie; mapInfos may be null.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class UgcListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var mapInfos: MutableList<DIYMapDetail>? = null,
)
