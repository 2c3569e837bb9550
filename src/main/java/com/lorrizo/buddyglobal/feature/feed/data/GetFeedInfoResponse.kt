/*
 * Holds a single FeedInfo that is non-null and has no default.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class GetFeedInfoResponse(
    val feedInfo : FeedInfo
)
