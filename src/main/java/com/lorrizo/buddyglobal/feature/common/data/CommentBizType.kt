package com.lorrizo.buddyglobal.feature.common.data

/**
 * 评论业务类型
 * @param value 值
 */
enum class CommentBizType(val value:Int) {
    // 地图评论
    UGC(1),
    // 帖子评论
    FEED(2),
    // 收藏集评论
    COLLECTION(3),
    // 未定义
    UN_DEFINE(-1)
}
