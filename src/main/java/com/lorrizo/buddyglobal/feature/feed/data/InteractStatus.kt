/*
 * Holds a comment count, a like flag and a like count.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class InteractStatus(var commentNum: Long, var isLike: Int, var likeNum: Long)
