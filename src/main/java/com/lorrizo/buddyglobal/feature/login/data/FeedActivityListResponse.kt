/*
 * Models a response of activity entries together with a cookie string and an isEnd integer. Each
 * ActivityInfo gives its layoutType to a multi-item list adapter as its view type, so layoutType
 * chooses the row layout.
 */
package com.lorrizo.buddyglobal.feature.login.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

class FeedActivityListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    val activityInfos: List<ActivityInfo>? = null
) {
    data class ActivityInfo(
        var activityId: String = "",
        var activityTime: Long = 0,
        var layoutType: Int = 0,
        var textStyle: FeedActivityTextStyle? = null,
        var userInfo: UserInfo? = null,
        var followedUserInfo: FollowedUserInfo? = null,
        var relation: GetUserInfoResponse.Relation? = null,
        var pngUrl: String = "",
        var skipInfo: Skip? = null,
        var preShow: Int = 0
    ): MultiItemEntity {
        /**
         * Returns layoutType as it is, so an entry left at the default gives item type 0.
         */
        override fun getItemType(): Int {
            return layoutType
        }
    }

    /**
     * Holds the activity text and a separate boldText string, and both default to empty.
     */
    data class FeedActivityTextStyle(
        var activityText: String = "",
        var boldText: String = ""
    )

    data class FollowedUserInfo(
        var followedUid: String = "",
        var followedUrl: String = ""
    )
}
