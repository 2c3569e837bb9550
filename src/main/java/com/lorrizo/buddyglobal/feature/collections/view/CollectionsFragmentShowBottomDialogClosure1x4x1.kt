/*
 * Handles the button result of a confirm dialog for a single collection. Only CONFIRM acts: it
 * asks the fragment's view model to DELETE the collection, and any other button is ignored.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.feature.collections.data.Collection
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType

internal class CollectionsFragmentShowBottomDialogClosure1x4x1(private val fragment: CollectionsFragment, private val collection: Collection)
    : (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(buttonClickType: CommonConfirmDialog.ButtonClickType) {
        when (buttonClickType) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                // Passes a Collection built from just the id, the id as a one-element list and the
                // original collection object.
                fragment.viewModel.setInfo(
                    CollectionOperationType.DELETE,
                    Collection(collection.collectionId),
                    false,
                    emptyList(),
                    listOf(collection.collectionId),
                    collection
                )
            }
            else -> {}
        }
    }
}
