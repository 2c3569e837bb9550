/*
 * Landing page settings for a target; isOpen uses 0 for closed and 1 for open, as in
 * LandingPageOpenType.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class LandingPage(
    var targetId: String = "",
    var title: String = "",//标题
    var desc: String = "",//描述
    var icon: String = "",//图标路径
    var isOpen: Int = 0,//开关，0为关闭，1为打开
    var channelList: List<Channel>? = null//频道
)
