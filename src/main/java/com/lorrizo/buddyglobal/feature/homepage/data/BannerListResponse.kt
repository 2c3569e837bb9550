/*
 * Holds home page banner data: a nullable list of banner entries plus a separate nullable downtown
 * banner, both using the nested BannerInfo shape.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.login.data.Skip

/**
 * Home Page Banner Info
 */
data class BannerListResponse(
    var bannerInfos: List<BannerInfo>? = null,
    var downtownBanner: BannerInfo? = null
) {
    /**
     * Every field has a default, so any value left unset stays an empty string, zero for
     * layoutType, or null for the user, skip info and cover list.
     */
    data class BannerInfo(
        var skipInfo: Skip? = null,
        var layoutType: Int = 0,

        var title: String = "",
        // Copywriting content
        var desc: String = "",
        // Image link
        var bannerUrl: String = "",
        // User
        var displayUser: UserInfo? = null,
        // Button text
        var buttonText: String = "",
        // Customized theme cover
        var customCover: String = "",

        var spellCovers: List<String>? = null
    )
}
