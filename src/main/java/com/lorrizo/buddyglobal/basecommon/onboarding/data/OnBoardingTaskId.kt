/*
 * Gives each task a fixed Int id from 0 to 9. Each id is stored explicitly, so reordering the
 * entries would not change it.
 */
package com.lorrizo.buddyglobal.basecommon.onboarding.data

import androidx.annotation.Keep

@Keep
enum class OnBoardingTaskId (val id: Int) {
    AddBio(0),
    QuickFollow(1),
    BudOrientation(2),
    TurnOnNotification(3),
    SetUserName(4),
    SetName(5),
    Invite3Friends(6),
    SetLanguages(7),
    EditBirthday(8),
    ChangeProfilePicture(9)
}
