/*
 * Bundles optional DowntownInfo with a player count, a nullable player list, an update flag and
 * colour strings.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.hangout.data.ServerMapInfoPlayer

data class DowntownPlay(
    var downtownInfo: DowntownInfo? = null,
    var downtownPlayerCount: Int = 0,
    var downtownPlayers: MutableList<ServerMapInfoPlayer>? = null,
    var appstoreUpdate: Boolean = false,
    var playerNumColor: String = "",
    var buttonTextColor: String = ""
)
