/*
 * Pairs an id with a nullable integer friendship value that defaults to zero.
 */
package com.lorrizo.buddyglobal.basecommon.data

data class FriendshipBtnData(
    var id: String = "",
    var friendship: Int? = 0,
)
