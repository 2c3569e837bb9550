/*
 * Pairs a room code with an integer expiry flag; both must be passed, since neither has a default.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class RoomServerData(
    var roomCode: String,
    var isExpired: Int
)
