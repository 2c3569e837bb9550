/*
 * Fills a guide overlay with one user's details and passes a tap on it through to the real view
 * underneath. onDestViewBind writes @userName and the nickname. It loads the portrait through
 * GlideLoadUtils only when the URL is non-empty, so an empty URL leaves the image view as laid
 * out. onDestViewClicked first clicks childFirst, then calls the activity's showGuideDone.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.maps.view.GuideCallback

class UnitySelectFriendsLandActivityShowGuideSelectFirstClosure1x1x1 internal constructor(
    private val userInfo:UserInfo,
    private val activity:UnitySelectFriendsLandActivity,
    private val childFirst:View
) : GuideCallback {

    override fun onDestViewBind(destView: View) {
        val headImage = destView.findViewById<ImageView>(R.id.headImage)
        val nickname = destView.findViewById<TextView>(R.id.nickName)
        val userNameTextView = destView.findViewById<TextView>(R.id.userName)
        userNameTextView.text="@"+userInfo.userName
        nickname.text =userInfo.userNick
        val headImageUrl = userInfo.portraitUrl
        if (headImageUrl.isNotEmpty()) {
            GlideLoadUtils.getInstance().glideLoad(activity, headImageUrl, headImage)
        }
    }

    override fun onDestViewClicked() {
        childFirst.performClick()
        activity.showGuideDone()
    }

}
