/*
 * Holds a page of recommendations with cookie, isEnd and needTasks, all defaulted.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

data class HomePageResponse (
    var cookie: String = "",
    var isEnd: Int = 0,
    var needTasks: Int = 0,
    var recommendInfos: List<RecommendInfo>? = null
)
