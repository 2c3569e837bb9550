/*
 * Contract for fetching a comment list, implemented by the feed, map and empty list models.
 */
package com.lorrizo.buddyglobal.feature.common.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse

interface ICommentListModel {
    /**
     * Overrides cannot redeclare defaults, so these empty strings and the zero also apply when
     * calling through an implementing class.
     */
    suspend fun getCommentList(
        type: Int,
        bizId : String,
        bizType : Int,
        cookie: String,
        topCommentId: String = "",
        commentId: String = "",
        itemId: String = "",
        budActId: String = "",
        fullName: Int = 0
    ): CoroutinesResponse<UgcCommentListResponse>
}
