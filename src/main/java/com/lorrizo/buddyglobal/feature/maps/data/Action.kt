/*
 * Lists the three navigation actions between comment and reply screens.
 */
package com.lorrizo.buddyglobal.feature.maps.data

enum class Action {
    SEND_VIEW_SHOW_REPLY_DETAIL,     // 评论界面跳转回复界面
    SEND_VIEW_SHOW_REPLY_COMMENT,   // 跳转评论界面
    SEND_VIEW_SHOW_REPLY_SUB_COMMENT    // 跳转评论界面并显示所有的子回复
}
