/*
 * Wraps one list entry holding a feed, a recommendation, a media task or a banner. It reports a
 * view type for a multi-type adapter from whichever of these is set.
 */
package com.lorrizo.buddyglobal.feature.feed.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddyglobal.feature.homepage.data.RecommendInfo
import com.lorrizo.buddyglobal.feature.video.data.MediaTask

data class FeedInfoWrapper(
    var feedInfo: FeedInfo? = null,
    var recommendInfo: RecommendInfo? = null,
    var mediaTask: MediaTask? = null,
    var feedBanner: FeedBanner? = null,
    var isExpand: Boolean? = null,
    ) : MultiItemEntity {

    // 2 = media task, 1 = recommend, 3 = banner, 0 = feed
    override fun getItemType(): Int {
        // Checks run in order, so if both mediaTask and recommendInfo are set the type is 2. It
        // falls back to 0 only when all three are null.
        return when {
            mediaTask != null -> 2
            recommendInfo != null -> 1
            feedBanner !=null -> 3
            else -> 0
        }
    }

    /**
     * Returns an empty string when feedInfo is null.
     */
    val feedId: String get() {
        return feedInfo?.feedId ?: ""
    }

    val interactStatus: InteractStatus? get() {
        return feedInfo?.interactStatus
    }
}
