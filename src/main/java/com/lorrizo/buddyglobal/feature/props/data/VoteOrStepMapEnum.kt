package com.lorrizo.buddyglobal.feature.props.data

/**
 * The type numbers run 0 to 6 and each appears once; the order given matches the numbers.
 */
enum class VoteOrStepMapEnum(val type: Int) {
    Comment(0),//新增评论
    DeleteComment(1),//删除评论
    CommentVote(2), //为评论点赞
    CancelCommentVote(3),//取消点赞
    ReplyComment(4),//回复评论
    PinComment(5),//置顶评论
    UnPinComment(6),//取消置顶评论
}
