/*
 * Maps two room states to string codes: ONLINE to "0", OFFLINE to "1".
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class RoomStatue(val value: String) {
    ONLINE("0"),
    OFFLINE("1");
}
