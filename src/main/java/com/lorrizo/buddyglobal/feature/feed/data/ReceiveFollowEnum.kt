package com.lorrizo.buddyglobal.feature.feed.data

/**
 * The type numbers run 0 to 6 with no gaps, so a new kind of event takes the next unused number.
 */
enum class ReceiveFollowEnum(val type:Int){
    Vote(0),//点赞
    CancleVote(1),//取消点赞
    Comment(2),//评论
    CommentVote(3),//评论点赞
    CancleCommentVote(4),//取消评论点赞
    ReplyComment(5),//回复评论
    DeleteComment(6),//删除评论
}
