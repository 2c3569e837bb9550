/*
 * Pairs an id with an integer subscription value that defaults to zero.
 */
package com.lorrizo.buddyglobal.basecommon.data

data class FollowBtnData(
    var id: String = "",
    var subscribed: Int = 0,
)
