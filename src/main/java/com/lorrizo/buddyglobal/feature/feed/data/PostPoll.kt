/*
 * Describes a poll on a feed, with options nested as PollOptionItem.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class PostPoll (

    var pollType:Int=0,
    var voteNumber:Int = 0,
    var voteColumn:Int = -1,
    var pollOptions:List<PollOptionItem>? = null,
    var feedId: String = ""

){
    /**
     * Each option keeps its own vote count.
     */
    data class PollOptionItem(
        var text: String = "",
        var imgUrl: String = "",
        var voteNumber: Int = 0
    )
}
