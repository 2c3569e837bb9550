/*
 * Mutable holder for the home page card payload, grouping downtown and story data with an update
 * flag and an account info list.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.hangout.data.ServerMapInfoPlayer
import com.lorrizo.buddyglobal.feature.unity.data.DowntownAccountInfo

/**
 * Every property has a default, so an unset value stays null, zero or false, and Kotlin adds a
 * no-argument constructor.
 */
data class HomeCardResponse (
    var downtownCard: DowntownCard? = null,
    var downtownInfo: DowntownInfo? = null,
    var downtownPlayerCount: Int = 0,
    var downtownPlayers: List<ServerMapInfoPlayer>? = null,
    var storyCard: StoryCard? = null,
    var storyInfo: DIYMapDetail? = null,
    var appstoreUpdate: Boolean = false,
    var accountInfos: List<DowntownAccountInfo>? = null
)
