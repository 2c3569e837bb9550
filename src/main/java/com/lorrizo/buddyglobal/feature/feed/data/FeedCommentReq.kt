/*
 * Carries a comment request on a feed: type, comment id, content, feed id and mentioned users.
 */
package com.lorrizo.buddyglobal.feature.feed.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class FeedCommentReq(
    var type: Int = 0,
    var commentId: String = "",
    var content: String = "",
    var feedId: String = "",
    var atInfos: List<DIYMapDetail.AtData>? = null,//@的人列表
)
