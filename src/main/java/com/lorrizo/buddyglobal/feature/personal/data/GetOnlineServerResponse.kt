/*
 * Holds an integer type with an optional map detail, optional downtown info and a room code; the
 * room code starts empty and the other fields start null or zero.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo

data class GetOnlineServerResponse(
    var type: Int = 0,
    var mapInfo: DIYMapDetail? = null,
    var downtownInfo: DowntownInfo? = null,
    var roomCode: String = "",
)
