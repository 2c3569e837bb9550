/*
 * Describes the room and session to close; defaults describe a normal eight-player room.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class CloseSessionParams (
    var roomType:String = "",//房间类型
    var isPrivate:Int=0,//是否是私有房间，0是普通房间，1是私密房间
    var roomCode:String="",//房间code
    var maxPlayerCount:Int = 8,//玩家数量
    var isPvp:String="0",//是否是PVP，0是普通房间
    var sessionId: String = ""
)
