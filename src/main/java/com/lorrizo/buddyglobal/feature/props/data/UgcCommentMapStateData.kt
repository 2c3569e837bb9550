package com.lorrizo.buddyglobal.feature.props.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

/**
 * Result of a comment, reply or delete request, posted through UgcCommentMapStateLiveData.
 * code, data and msg come from the response; the other fields are the context of the request
 * (what was sent, which row it belongs to), set by the view model before posting so the observer
 * can update that row without looking it up again.
 */
class UgcCommentMapStateData<out T>(
    val code: Int,
    val data: T,
    val msg: String?
) {
    /**
     * 评论或回复的内容
     */
    var currentComment: String = ""

    /**
     * 回复类型（ReplayType），回复评论或回复回复
     */
    var currentReply: Int = 0

    /**
     * 评论中 @ 的用户
     */
    var atDatas: List<DIYMapDetail.AtData>? = null

    /**
     * 被回复或被删除的评论条目
     */
    var currentInteraction: MultiItemEntity? = null

    /**
     * 被回复的用户
     */
    var currentUserInfo: UserInfo? = null

    /**
     * 删除的是评论还是回复（CommentType）
     */
    var commentType: Int = 0

    /**
     * 删除时的列表类型
     */
    var currentType: Int = 0
}
