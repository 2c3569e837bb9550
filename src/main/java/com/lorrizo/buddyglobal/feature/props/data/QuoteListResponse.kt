/*
 * One page of DIYMapDetail results plus cookie and isEnd paging fields; mapInfos may be null.
 */
package com.lorrizo.buddyglobal.feature.props.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class QuoteListResponse(
    //	分页参数，首次返回cookie为""，最后一页返回cookie为""
    var cookie: String = "",
    //	是否到底：0：未到底，1：到底
    var isEnd: Int = 0,
    var mapInfos: List<DIYMapDetail>? = null
)
