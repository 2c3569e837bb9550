/*
 * Sub-kinds of a feed event; type holds the number sent as eventSubType.
 */
package com.lorrizo.buddyglobal.feature.feed.data

/**
 * eventSubType of a PostEventReq; each value names the payload class sent as its data
 * (EnterFeed, CheckFeed, PostFeed, LikeFeed).
 */
enum class EventSubType(val type: Int) {
    EnterFeed(1),
    CheckFeed(2),
    PostFeed(3),
    LikeFeed(4),
}
