package com.lorrizo.buddyglobal.feature.globalsearch.data

/**
 * 搜索词信息
 */


data class SearchInfo(
    var searchWord:String="",
    var searchType:Int=0
)
