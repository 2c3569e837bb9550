package com.lorrizo.buddyglobal.feature.topic.data

/**
 * When hasMatch is 0, hashtags holds recommendations, not search matches, and should not be shown
 * as results.
 */
data class HashTagListResponseData(
    //搜索区返回的话题列表 搜索空 或者null 的时候 返回热门话题，不然返回和搜索内容有关的话题列表
    var hashtags: List<Hashtag>? = null,
    //上一个页面搜索内容是否有匹配的话题列表 0 没有 1 有,搜索出来的列表给的话题列表其实是推荐列表
    var hasMatch: Int = 0,
    //话题列表是否到底 0 没有 1 有
    var isEnd: Int = 0,
    var cookie: String = ""
) {
    data class Hashtag(
        var hashtagId: String = "",
        var hashtagIcon: String = "",
        var hashtagBanner: String = "",
        var hashtagName: String = "",
        var officialAct: Int = 0,
        var partake: String = ""
    )
}
