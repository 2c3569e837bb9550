/*
 * Handles the unlink confirm dialog's button result, calling activity.viewModel.unLink only on
 * CONFIRM.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.baseui.customview.CommonConfirmDialog

internal class EditProfileActivityGoUnLinkClosure(private val item: MenuItem, private val activity: EditProfileActivity) :
    (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(it: CommonConfirmDialog.ButtonClickType) {
        if (it == CommonConfirmDialog.ButtonClickType.CONFIRM) {
            // INSTAGRAM maps to 0, YOUTUBE to 1, TIKTOK to 2 and DISCORD to 3; any other type does
            // nothing.
            when (item.type) {
                MenuItem.Platform.INSTAGRAM -> activity.viewModel.unLink(0)
                MenuItem.Platform.YOUTUBE -> activity.viewModel.unLink(1)
                MenuItem.Platform.TIKTOK -> activity.viewModel.unLink(2)
                MenuItem.Platform.DISCORD -> activity.viewModel.unLink(3)
                else -> {}
            }
        }
    }
}
