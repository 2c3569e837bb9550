/*
 * Response to a room-code lookup, with nullable map and downtown details plus integer status flags
 * and a toast message.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo

/**
 * updatable has no default, so every constructor call must pass it; every other field has a
 * default.
 */
data class GetMapIdByRoomCodeResponse(
    var type: Int = 0, // 类型（0-开放，1-私密，2-荧光岛）
    var mapInfo: DIYMapDetail? = null,
    var downtownInfo: DowntownInfo? = null,
    var isPrivate: Int = 0, //当type为2时，1：无密码 2：有密码
    var compare: Int = 0, //0 一致，1不一致
    var toast:String = "",
    var updatable: Boolean,

    )
