/*
 * Maps each room mode to a fixed integer value, from 0 to 2.
 */
package com.lorrizo.buddyglobal.feature.unity.data

enum class RoomMode(val value: Int) {
    //公有房
    Public(0),

    //私有房
    Private(1),
    Shared(2)
}
