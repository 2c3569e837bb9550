package com.lorrizo.buddyglobal.feature.homepage.data

import com.lorrizo.buddyglobal.feature.unity.data.DowntownAccountInfo

/**
 * 首页卡片V2
 */
data class HomeCardV2Response(
    var bgImage: String = "",
    /**
     * 小镇在线头像列表
     */
    var accountInfos: List<DowntownAccountInfo>? = null,
    /**
     * 活动卡片
     */
    var activityCards: List<ActivityCard>? = null,
    /**
     * 推荐功能卡片列表
     */
    var featureCards: List<FeatureCard>? = null,
    /**
     * 小镇推荐卡片
     */
    var downtownPlay: DowntownPlay? = null,
)
