/*
 * Feature card data with empty-string defaults for title, cover and type, plus a nullable
 * DowntownInfo.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo

data class FeatureCard(
    var cardTitle: String = "",
    var cardCover: String = "",
    var cardType: String = "",
    var downtownInfo: DowntownInfo? = null
)
