package com.lorrizo.buddyglobal.feature.globalsearch.data

/**
 * 用户搜索结果
 */

data class GlobalSearchUserResponse(
    var cookie: String = "",
    var isEnd:Int=0,
    var searchInfo:List<UserDetail>? = null
)
