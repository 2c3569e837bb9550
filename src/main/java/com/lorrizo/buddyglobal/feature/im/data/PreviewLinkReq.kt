package com.lorrizo.buddyglobal.feature.im.data

/**
 *
 * @property isAsync Boolean
 * @property urls MutableList<String>?
 * @property expanMsgInfo ReplyMsgInfo?
 * @constructor
 */
data class PreviewLinkReq(
    var isAsync: Boolean = true,
    var urls: MutableList<String>? = null,
    var expanMsgInfo: ReplyMsgInfo? = null,
)
