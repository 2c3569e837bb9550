/*
 * Holds counts of likes and comments, a momentId and an integer voteStatus; each field is mutable,
 * and both counts start at 0.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class UpdateMomentListData(
    var likeNum: Long = 0L,
    var commentNum: Long = 0L,
    var momentId: String = "",
    var voteStatus: Int = 0,
)
