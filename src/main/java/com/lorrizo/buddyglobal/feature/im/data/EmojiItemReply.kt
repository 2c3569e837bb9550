/*
 * Pairs a creator record from DIYMapDetail with an EmojiItemReplyInfo, and either side may be
 * null.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class EmojiItemReply(
    var userInfo: DIYMapDetail.MapCreator? = null,
    var replyInfo: EmojiItemReplyInfo? = null
)
