/*
 * Receives the TikTok profile lookup result for LinkSocialAccountActivity: on success the profile
 * becomes the activity's TikTok third-party entry, and on failure a generic error toast is shown.
 */
package com.lorrizo.buddyglobal.feature.team.view

import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.login.data.ThirdPartyType
import com.lorrizo.buddyglobal.utils.TiktokBindUtils

class LinkSocialAccountActivityOnCreateClosure2x1 internal constructor(private val activity: LinkSocialAccountActivity) :
    TiktokBindUtils.TiktokProfileCallback {
    override fun onSuccess(displayName: String, profileDeepLink: String, followerCount: Long) {
        // followerCount is not used; the entry holds TikTok's type code, the display name and the
        // profile deep link.
        activity.setThirdParty(
            UserInfo.ThirdPartyInfo(ThirdPartyType.Tiktok.type, displayName, profileDeepLink), false
        )
    }

    override fun onFail(message: String) {
        ToastUtils.showShort(activity.getString(R.string.oops_something_went_wrong))
    }
}
