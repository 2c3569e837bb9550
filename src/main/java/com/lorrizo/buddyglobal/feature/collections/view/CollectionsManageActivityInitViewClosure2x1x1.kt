/*
 * Handles the button result of the bulk-delete confirm dialog in the manage activity, where only
 * CONFIRM acts.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType

internal class CollectionsManageActivityInitViewClosure2x1x1(private val activity: CollectionsManageActivity)
    : (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(buttonClickType: CommonConfirmDialog.ButtonClickType) {
        when (buttonClickType) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                // The list is frozen before the delete request is sent.
                activity.isFreezeList = true
                // A null selection list sends an empty id list, and entries without a collection
                // id send an empty string.
                activity.viewModel.setInfo(CollectionOperationType.DELETE, null, false, emptyList(),
                    activity.selectedItemList?.map { it.collection?.collectionId?:"" } ?: emptyList(), null)
            }
            else -> {}
        }
    }
}
