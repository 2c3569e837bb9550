/*
 * Holds one feed list response: feeds, recommendations, an optional banner and hashtag creator, a
 * like count, a cookie string and an isEnd integer.
 */
package com.lorrizo.buddyglobal.feature.feed.data

import com.lorrizo.buddyglobal.feature.homepage.data.RecommendInfo

data class FeedListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var feedList: List<FeedInfo>? = null,
    var feedRecommendList: List<RecommendInfo>? = null,
    var feedBanner : FeedBanner? = null,
    var hashtagCreator : HashtagCreator? = null,
    var hashtagLikeNum:Long = 0
)
