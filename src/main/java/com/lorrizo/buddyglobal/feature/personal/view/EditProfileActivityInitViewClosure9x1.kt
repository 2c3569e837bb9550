/*
 * Receives a TikTok profile lookup for EditProfileActivity. On success it passes the display name
 * and deep link to viewModel.setTiktok and drops followerCount. On failure it shows a generic
 * short toast instead of message.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.utils.TiktokBindUtils

class EditProfileActivityInitViewClosure9x1 internal constructor(private val activity: EditProfileActivity) :
    TiktokBindUtils.TiktokProfileCallback {
    override fun onSuccess(displayName: String, profileDeepLink: String, followerCount: Long) {
        activity.viewModel.setTiktok(displayName, profileDeepLink)
    }

    override fun onFail(message: String) {
        ToastUtils.showShort(activity.getString(R.string.oops_something_went_wrong))
    }

}
