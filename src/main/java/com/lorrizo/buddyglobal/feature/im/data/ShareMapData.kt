package com.lorrizo.buddyglobal.feature.im.data

/**
 * Description: 分享Map内需要显示的内容
 */
data class ShareMapData(
    var url: String = "",
    var title: String = "",
    var desc: String = "",
    var id: String = "",
    var price: String = "",
    var dataType: Int = -1,
    var itemId: String = "",
    var budActId: String = ""
)
