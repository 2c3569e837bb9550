/*
 * Singleton no-argument factory that builds a fresh CommentDetailModel each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import com.lorrizo.buddyglobal.feature.feed.model.CommentDetailModel

/**
 * 懒加载获取评论详情
 */
internal object CommentDetailViewModelCommentDetailModelClosure2 : () -> CommentDetailModel {
    override fun invoke(): CommentDetailModel = CommentDetailModel()
}
