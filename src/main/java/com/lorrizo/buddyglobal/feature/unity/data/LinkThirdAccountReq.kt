/*
 * Link request naming a provider and an optional, nullable list of third-party account entries.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class LinkThirdAccountReq(
    var provider: String = "",
    var thirdParty: List<UserInfo.ThirdPartyInfo>? = null,
)
