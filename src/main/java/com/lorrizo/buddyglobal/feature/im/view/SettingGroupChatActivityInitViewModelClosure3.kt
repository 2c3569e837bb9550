/*
 * Forwards the received id to RongyunManager.addOrRemoveMuteId with the flag false, mirroring the
 * true-flag callback.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager

internal object SettingGroupChatActivityInitViewModelClosure3 : Function1<String, Unit> {
    override fun invoke(id: String) {
        RongyunManager.addOrRemoveMuteId(id, false)
    }
}
