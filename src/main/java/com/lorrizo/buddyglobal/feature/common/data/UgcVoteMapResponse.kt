package com.lorrizo.buddyglobal.feature.common.data

import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse

/**
 * ugc地图的投信息
 */
data class UgcVoteMapResponse(
    var commentId: String = "",
    var comment: UgcCommentListResponse.Interaction? = null
) {
}
