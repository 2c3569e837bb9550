/*
 * Bundles a username with a feed's id, text, like count and comment count.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class LikeFeed(var username: String = "",
                    var feedId: String = "",
                    var feedContent: String = "",
                    var feedLikeNum: Int = 0,
                    var commentNum: Int = 0)
