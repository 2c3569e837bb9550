package com.lorrizo.buddyglobal.feature.im.data

/**
 * Description: 分享Prop内需要显示的内容
 */
data class SharePropData(
    var url: String = "",
    var title: String = "",
    var desc: String = "",
    var id: String = "",
    var dataType: Int = -1
)
