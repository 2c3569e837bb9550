/*
 * Checks that a room code is exactly nine characters long.
 */
package com.lorrizo.baseutil.utils

object RoomUtils {

    fun isRoomCodeOk(roomCode: String): Boolean {
        return roomCode.isNotEmpty() && roomCode.length == 9
    }
}
