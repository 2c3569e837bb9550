package com.lorrizo.buddyglobal.feature.homepage.data

import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo

/**
 * Activity Card
 */
data class ActivityCard(
    // Thumbnail
    var cardCover: String = "",
    // Card Background
    var cardBackGround: String = "",
    // Title
    var cardTitle: String = "",

    var cardDesc: String = "",
    // Kingdom Name
    var kingdomName: String = "",
    // Kingdom ID
    var kingdomId: String = "",
    // Button Text
    var buttonText: String = "",
    var downtownInfo: DowntownInfo? = null,
    /**
     * 标识来源自应用内更新数据卡片
     */
    var appstoreUpdate: Boolean = false,
)
