/*
 * Maps room kinds to integer codes: UGC is 0, DOWNTOWN is 1.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class RoomType(val value: Int) {
    UGC(0),
    DOWNTOWN(1);
}
