/*
 * Carries profile card display values: image URLs, names, Long counts, and subscription and
 * friendship ints, all defaulting to empty or zero.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class ProfileCardViewDataBean(
    var mapCoverUrl: String = "",
    var avatarPngUrl: String = "",
    var nickName: String = "",
    var userName: String = "",
    var certIconUrl: String = "",
    var likes: Long = 0L,
    var followers: Long = 0L,
    var transactions: Long = 0L,
    var subscribed: Int = 0, // 0未订阅 1订阅
    var toUid: String = "",
    var friendship: Int = 0,
)
