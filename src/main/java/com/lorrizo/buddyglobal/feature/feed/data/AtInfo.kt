/*
 * Pairs an atName with an atId, both empty strings by default.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class AtInfo(
    var atName:String="",
    var atId:String = "",
)
