/*
 * Banner carried by the drafts list response; defaults to not shown, empty strings and no map.
 */
package com.lorrizo.buddyglobal.feature.drafts.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class BannerInfo(
    val isShowBanner: Boolean = false,
    val bannerUrl: String = "",
    val title: String = "",
    val desc: String = "",
    val mapInfo: DIYMapDetail? = null
)
