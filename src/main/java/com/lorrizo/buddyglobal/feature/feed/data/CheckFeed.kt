/*
 * Plain record of one feed's text, counts and relationship values; every field defaults to empty
 * or zero.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class CheckFeed(
    var username:String="",
    var feedId:String="",
    var feedContent:String="",
    var feedLikeNum:Int = 0,
    var commentNum:Int = 0,
    var fansNum:Int=0,
    var subscribed:Int = 0,
    var friendship:Int=0
)
