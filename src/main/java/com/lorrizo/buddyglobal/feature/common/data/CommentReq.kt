/*
 * Holds one comment request as a mutable data class; every field defaults to empty, zero or null,
 * so callers set only the fields that apply.
 */
package com.lorrizo.buddyglobal.feature.common.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class CommentReq(
    var type: Int = 0,
    var commentId: String = "",
    var content: String = "",
    var atInfos: List<DIYMapDetail.AtData>? = null,
    var feedId: String = "",
    var mapId: String = "",
    var parentCommentId: String = "",
    var itemId: String = "",
    var budActId: String = "",
    var bizId: String = "",
    var bizType: Int = 0,
    var source: Int = 0
)
