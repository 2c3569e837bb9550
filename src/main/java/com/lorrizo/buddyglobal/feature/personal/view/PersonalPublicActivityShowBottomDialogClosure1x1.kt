/*
 * Reacts to CommonConfirmDialog buttons. On CONFIRM it sends a subscribe request for the
 * activity's toUid through subscribeViewModel and disables the friend button. Every other button
 * is ignored.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq

internal class PersonalPublicActivityShowBottomDialogClosure1x1(private val activity: PersonalPublicActivity) : (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(type: CommonConfirmDialog.ButtonClickType) {
        when (type) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                val request = SetSubscribeReq().also {
                    it.toUid = activity.toUid
                    // The operation type is set as a raw number here, not taken from an enum.
                    it.operationType = 3
                }
                activity.subscribeViewModel.setSubscribe(request)
                // This closure does not re-enable the button, so it stays disabled after
                // confirming.
                activity.binding.friendBtn.isEnabled = false
            }

            else -> {}
        }
    }
}
