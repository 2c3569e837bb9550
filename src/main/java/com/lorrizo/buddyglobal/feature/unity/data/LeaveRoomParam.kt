/*
 * Parameters for leaving a room; every field is a string defaulting to empty.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class LeaveRoomParam(
    var roomCode: String = "",
    var timestamp: String = "",
    var seq: String = ""
)
