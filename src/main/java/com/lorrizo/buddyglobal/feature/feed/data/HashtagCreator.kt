/*
 * Pairs a user's info with a relation, both nullable and defaulting to null.
 */
package com.lorrizo.buddyglobal.feature.feed.data

import com.lorrizo.buddyglobal.basecommon.data.Relation
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class HashtagCreator(
    var userInfo: UserInfo? = null,
    var relation: Relation? = null,

    )
