package com.lorrizo.buddyglobal.feature.props.data

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Result of a like, cancel-like, pin or unpin request on a comment, posted through
 * UgcCommentVoteOrCancleStateLiveData. code, data and msg come from the response; the views and the
 * item of the tapped row ride along so the observer updates that row.
 */
class UgcCommentVoteOrCancleStateData<out T>(
    val code: Int,
    val data: T,
    val msg: String?
) {
    /**
     * 点赞图标，请求期间被禁用，由观察者重新启用
     */
    lateinit var imageView: ImageView

    /**
     * 点赞数
     */
    lateinit var textView: TextView

    /**
     * 被操作的评论条目
     */
    var currentInteraction: MultiItemEntity? = null
}
