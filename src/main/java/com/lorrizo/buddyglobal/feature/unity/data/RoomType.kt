/*
 * Maps the two room types to the integer values 0 and 1.
 */
package com.lorrizo.buddyglobal.feature.unity.data

enum class RoomType(val value:Int){
    MapOrSpace(0),
    Downtown(1)
}
