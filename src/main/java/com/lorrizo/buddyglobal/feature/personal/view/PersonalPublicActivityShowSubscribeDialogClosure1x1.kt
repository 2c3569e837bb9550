/*
 * Handles the subscribe dialog switch. When it is checked, the user is sent to the system
 * notification settings. When it is unchecked, the bell is turned off, the subscription flag is
 * cleared and the switch is reset.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import androidx.appcompat.widget.SwitchCompat
import com.lorrizo.baseutil.utils.NotificationManager

internal class PersonalPublicActivityShowSubscribeDialogClosure1x1(
    private val activity: PersonalPublicActivity,
    private val switch: SwitchCompat
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Set before the branch, so both outcomes record that the notice was shown.
        activity.mSNBean.mIsShowSubscribeNotification = true
        if (isChecked) {
            NotificationManager.openNotificationSettingPage(activity)
        } else {
            activity.updateBellView(false)
            activity.mSNBean.mIsSubscribe = false
            switch.isChecked = false
        }
    }
}
