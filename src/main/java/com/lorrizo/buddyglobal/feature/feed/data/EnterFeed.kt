/*
 * Mutable data holder for one feed entry; both counts default to zero.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class EnterFeed(
    var username: String = "",
    var feedId: String = "",
    var feedContent: String = "",
    var feedLikeNum: Int = 0,
    var commentNum: Int = 0
)
