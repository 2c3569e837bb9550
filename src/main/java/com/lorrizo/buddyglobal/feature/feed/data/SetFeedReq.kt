/*
 * Holds an integer type and source around an optional FeedInfo, defaulting to zero and null.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class SetFeedReq(
    var type: Int=0,
    var feedInfo: FeedInfo?=null,
    var source:Int=0,
)
