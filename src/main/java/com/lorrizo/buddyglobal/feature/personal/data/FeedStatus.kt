/*
 * Encodes three feed states as integer codes: none, read, unread.
 */
package com.lorrizo.buddyglobal.feature.personal.data

enum class FeedStatus(val status: Int) {
    NoNewStatus(0),//没有新状态
    HasReadStatus(1),//有新状态，查看过
    HasUnreadStatus(2)//有新状态，未查看
}
