package com.lorrizo.buddyglobal.feature.notification.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.login.data.Skip

/**
 * Paging state from the server: cookie is passed back to fetch the next page, and isEnd is left at
 * 0 until the server marks the last page.
 */
data class NotificationListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var activityInfos: List<ActivityInfo>? = null
) {
    data class ActivityInfo(
        var activityId: String = "", // ID of the activity
        var activityTime: Long = 0, // Timestamp of the activity
        var layoutType: Int = 0,    // Also used as the adapter item type
        var textStyle: NotificationTextStyle? = null,   // Styling information for notification text
        var userInfo: UserInfo? = null,
        var relation: GetUserInfoResponse.Relation? = null,
        var pngUrl: String = "", // URL of the PNG image
        var leftPngUrl: String = "", // URL of the left PNG image
        var skipInfo: Skip? = null, // Skips Information
        var leftSkipInfo: Skip? = null, // Skips Information
        var midSkipInfo: Skip? = null,
        var preShow: Int = 0,
        var teamInfo: ActTeamInfo? = null,
    ) : MultiItemEntity {
        /**
         * The adapter picks the row layout from layoutType, so each layoutType value needs a
         * matching registered layout.
         */
        override fun getItemType(): Int {
            return layoutType
        }
    }

    data class NotificationTextStyle(
        var activityText: String = "", // Text content of the activity
        var boldText: String = "" // Bold text content in the activity
    )

    data class ActTeamInfo(
        var teamId: String = "",
        var memberStatus: Int = 0,
    )

    /**
     * Declared order fixes each constant's ordinal, so reordering changes any ordinal-based
     * mapping.
     */
    enum class GroupStatus {
        JOIN_PENDING,
        PENDING,
        MEMBER,
        PRIVATE,
        ACCEPT_INVITATION,
    }
}
