package com.lorrizo.buddyglobal.feature.globalsearch.data

/**
 * 推荐搜索
 */

data class RecommendSearchResponse(
    var searchInfo: List<SearchInfo>? = null
)
