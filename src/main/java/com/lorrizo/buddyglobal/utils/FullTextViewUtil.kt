package com.lorrizo.buddyglobal.utils

import com.lorrizo.baseui.customview.expand.FullEditText
import com.lorrizo.baseui.customview.expand.LinkData
import com.lorrizo.baseutil.utils.MMKVUtils

/**
 * 设置富文本(可点击内容)
 *
 * @param content 文本内容
 * @param atList at列表
 * @param groupList 房名列表
 * @param channelList 频道列表
 */
fun FullEditText.setTextWithLink(
    content: String,
    atList: List<LinkData>? = null,
    groupList: List<LinkData>? = null,
    channelList: List<LinkData>? = null
) {
    // Arguments are passed in setContent's order, where the link regex sits between groupList and
    // channelList. Null lists pass through unchanged.
    this.apply {
        // 设置显示文本
        setContent(
            content,
            atList,
            groupList,
            MMKVUtils.appLinkRegex,
            channelList
        )
    }
}
