/*
 * Holds a feed's text and counts plus one comment's text, all defaulting to empty or zero.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class CommentFeed(
    var username:String="",
    var feedId:String="",
    var feedContent:String="",
    var feedLikeNum:Int = 0,
    var commentNum:Int = 0,
    var commentContent:String="",
)
