/*
 * Publish-or-edit request whose atDatas and ugcDiyMapId default to null rather than empty lists.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class PublishFeedRequest(
    var oper: Int = 0, // 发布操作 0 - 发布  1 - 编辑
    var momentId: String = "",
    var message: String = "",
    var atDatas: List<AtInfo>? = null,
    var ugcDiyMapId: List<String>? = null
)
