/*
 * Holds a feed id, an integer set type and an option index, each with a default value.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class SetVoteReq(
    var feedId: String="",
    var setType: Int=0,
    var optionIndex:Int=0,
)
