/*
 * Recommended-creator page; send cookie for the next page until isEnd is 1.
 */
package com.lorrizo.buddyglobal.basecommon.data

data class RecommendCreatorResponse(
    var list: List<GetUserInfoResponse>? = null, //内容列表
    var cookie: String = "",//用于下一次拉取的游标
    var isEnd:Int=0//是否已经拉取结束，0标识未拉取结束，1标识拉取结束，客户端不需要再次拉取
)
