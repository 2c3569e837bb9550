package com.lorrizo.buddyglobal.feature.collections.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.feature.collections.data.Collection
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType

/**
 * Handles the delete-confirmation dialog on the detail screen for one collection.
 */
internal class CollectionsDetailActivityInitViewClosure3x1x5x1(
    private val activity: CollectionsDetailActivity,
    private val collection: Collection
) : (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(buttonClickType: CommonConfirmDialog.ButtonClickType) {
        when(buttonClickType){
            // Only CONFIRM deletes; any other button closes the dialog with no change.
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                // The delete request carries only the collection id, both as a bare Collection and
                // as the single id in collectionIds; no items are sent.
                activity.viewModel.setInfo(
                    CollectionOperationType.DELETE,
                    Collection(
                        collectionId = collection.collectionId
                    ),
                    itemIds = emptyList(),
                    collectionIds = listOf(
                        collection.collectionId
                    )
                )
            }
            else -> {
            }
        }
    }
}
