/*
 * On CONFIRM from CommonConfirmDialog, asks setBlockViewModel to block the user given by the
 * activity's toUid. Other buttons do nothing.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.feature.personal.data.SetBlockRequest

internal class PersonalPublicActivityShowBottomDialogClosure1x2(private val activity: PersonalPublicActivity) : (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(type: CommonConfirmDialog.ButtonClickType) {
        when (type) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                // The operation type comes from the Block entry of SetBlockOperationTypeEnum
                // rather than a literal.
                val request = SetBlockRequest(activity.toUid, SetBlockRequest.SetBlockOperationTypeEnum.Block.value)
                activity.setBlockViewModel.setBlock(request)
            }
            else -> {}
        }
    }
}
