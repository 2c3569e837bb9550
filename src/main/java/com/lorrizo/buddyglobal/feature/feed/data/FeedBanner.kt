/*
 * Holds an index and a nullable banner list; each entry carries optional skip data and a URL
 * string.
 */
package com.lorrizo.buddyglobal.feature.feed.data

import com.lorrizo.buddyglobal.feature.login.data.Skip

data class FeedBanner(
    var index: Int = 0,
    var bannerInfos: List<BannerInfo>? = null,
) {
    data class BannerInfo(
        var skipInfo: Skip? = null,
        var bannerUrl: String = "",
    )
}
