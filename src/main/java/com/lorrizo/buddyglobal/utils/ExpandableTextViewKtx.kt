/*
 * Fills an ExpandableTextView with link-annotated content and makes self links open in
 * WebviewActivity.
 */
package com.lorrizo.buddyglobal.utils

import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.baseui.customview.expand.LinkData
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.feature.common.view.WebviewActivity

/**
 * 设置ExpandableTextView的链接内容,包含自身个人主页链接的
 */
fun ExpandableTextView.setContentWithLink(
    content: String,
    atList: List<LinkData>? = null,
    topicList: List<LinkData>? = null,
    groupList: List<LinkData>? = null,
    specialDcCfgList: List<LinkData>? = null,
    channelList:  List<LinkData>? = null,
    customTagList: List<LinkData>? = null
){
    needSelf = true
    onSelfClickListener = {
        WebviewActivity.lunch(context, it)
    }
    // setContent takes customTagList before MMKVUtils.appLinkRegex and channelList last, so the
    // order differs from this function's own parameters.
    setContent(content, atList, topicList, groupList, specialDcCfgList, customTagList, MMKVUtils.appLinkRegex, channelList)
}
