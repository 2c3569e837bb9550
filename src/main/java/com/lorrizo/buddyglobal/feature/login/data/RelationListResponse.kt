/*
 * Models a paged relation list: a cookie, an integer isEnd flag and entries.
 */
package com.lorrizo.buddyglobal.feature.login.data

import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class RelationListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var list : List<RelationInfo>? = null
) {
    /**
     * Entries pair optional user info and relation with an unViewed count.
     */
    data class RelationInfo(var userInfo : UserInfo? = null,
                            var relation : GetUserInfoResponse.Relation? = null,
    var unViewed : Int = 0)
}
