/*
 * Drafts list result: map entries, optional banner, cookie, isEnd and total; all default to empty,
 * null or zero.
 */
package com.lorrizo.buddyglobal.feature.drafts.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class DraftsListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var mapInfos: List<DIYMapDetail>? = null,
    val bannerInfo: BannerInfo? = null,
    var totalNum: Int = 0,
)
