/*
 * Response listing the kicked members' user details, plus a cookie and a completion flag.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.feature.globalsearch.data.UserDetail

data class KickedMemberListResp(
    var searchInfo: List<UserDetail>? = null,
    var cookie: String = "",
    var isEnd: Int = 0//是否完成
)
