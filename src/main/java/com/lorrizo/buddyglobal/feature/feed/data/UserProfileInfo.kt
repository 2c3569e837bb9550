/*
 * Groups a user's UserInfo, Relation and SpaceInfo into one object; each part is nullable and
 * defaults to null, so code reading this object must handle any of the three being absent.
 */
package com.lorrizo.buddyglobal.feature.feed.data

import com.lorrizo.buddyglobal.basecommon.data.Relation
import com.lorrizo.buddyglobal.basecommon.data.SpaceInfo
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class UserProfileInfo(
    var userInfo: UserInfo? = null,
    var relation: Relation? = null,
    var spaceInfo: SpaceInfo? = null,
)
