/*
 * Room card fields, all empty strings by default; roomType defaults to 0, which is the value of
 * RoomType.UGC.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class RoomCardData(
    var roomIcon: String = "",
    var roomTitle: String = "",
    var certIcon: String = "",
    var roomDesc: String = "",
    var roomPic: String = "",
    var roomCode: String = "",
    var roomType: Int = 0
)
