/*
 * Returns a new empty mutable map from Int keys to ThirdPartyInfo on every call, with no entries
 * preset.
 */
package com.lorrizo.buddyglobal.feature.team.view

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

internal object LinkSocialAccountActivityThirdPartyMapClosure2 : () -> MutableMap<Int, UserInfo.ThirdPartyInfo> {
    override fun invoke(): MutableMap<Int, UserInfo.ThirdPartyInfo> {
        return mutableMapOf<Int, UserInfo.ThirdPartyInfo>()  // 初始化一个空的 MutableMap
    }
}
