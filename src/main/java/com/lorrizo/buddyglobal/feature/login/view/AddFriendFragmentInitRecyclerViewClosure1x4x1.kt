/*
 * Runs when a button of the confirm dialog for a quick-add suggestion is pressed. On CONFIRM it
 * drops the suggestion in two places, in the view model by user uid and in the adapter by row
 * position; every other button does nothing.
 */
package com.lorrizo.buddyglobal.feature.login.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.feature.login.data.QuickAddListItem

internal class AddFriendFragmentInitRecyclerViewClosure1x4x1(
    private val quickAddFriendItem: QuickAddListItem,
    private val fragment: AddFriendFragment,
    private val position: Int
) : (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(buttonClickType: CommonConfirmDialog.ButtonClickType) {
        when (buttonClickType) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                fragment.viewModel.removeQuickAdd(quickAddFriendItem.userInfo?.uid ?: "")
                // Removes whatever row sits at the position captured when the dialog was built, so
                // the list must not shift before the user confirms.
                fragment.mAdapter.remove(position)
            }

            else -> {}
        }
    }
}
