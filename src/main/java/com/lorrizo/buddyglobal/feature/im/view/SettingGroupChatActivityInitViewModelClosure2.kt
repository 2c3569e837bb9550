/*
 * Forwards the received id to RongyunManager.addOrRemoveMuteId with the flag true; a sibling
 * callback passes false.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager

internal object SettingGroupChatActivityInitViewModelClosure2 : Function1<String, Unit> {
    override fun invoke(id: String) {
        RongyunManager.addOrRemoveMuteId(id, true)
    }
}
