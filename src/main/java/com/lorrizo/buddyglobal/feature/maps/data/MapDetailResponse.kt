/*
 * Carries one map's detail reply: map info, flags, permissions, an optional banner and a value to
 * echo back.
 */
package com.lorrizo.buddyglobal.feature.maps.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse

/**
 * All fields have defaults, giving a no-argument constructor; isInWhiteList and isOverTokenLimit
 * are Int flags defaulting to 0, not Boolean.
 */
data class MapDetailResponse(

    /**
     * 空间信息
     */
    var mapInfo: DIYMapDetail? = null,

    /**
     * 是否加入白名单
     */
    var isInWhiteList: Int = 0,

    /**
     * 是否高亮置顶
     */
    var spaceFirstPub: Boolean = false,

    /**
     * 是否热更新
     */
    var appstoreUpdate: Boolean = false,

    /**
     * 敏感操作权限
     */
    var perm: Perm? = null,

    /**
     * 空间 详情页迁移bannner(nullpable)
     */
    var midBanner: BannerListResponse.BannerInfo? = null,

    // 需要回传
    var echo: String = "",

    // 是否超过了 token 限制
    var isOverTokenLimit: Int = 0
)
