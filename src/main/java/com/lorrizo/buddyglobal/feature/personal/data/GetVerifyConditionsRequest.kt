package com.lorrizo.buddyglobal.feature.personal.data

/**
 * Link and id fields default to empty strings, while ugcIds defaults to null.
 */
data class GetVerifyConditionsRequest(
    var ttLink: String = "",
    var youtubeLink: String = "",
    var verifyTagType: Int = 0,
    var verifyOperate: Int = 0,
    var ugcId: String = "",
    var ugcIds: List<String>? = null,
    // Video star verification: the linked TikTok or YouTube page, the verified user type and the
    // application round.
    var tiktokPage: String = "",
    var youtubePage: String = "",
    var vUserType: Int = 0,
    var round: Int = 0,
)
