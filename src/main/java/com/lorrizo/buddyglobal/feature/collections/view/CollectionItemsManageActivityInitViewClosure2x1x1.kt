/*
 * Reacts to the confirm dialog's result for removing items from a collection. Only CONFIRM does
 * anything: it freezes the activity's list, maps each DIYMapDetail to an Item, and asks the
 * activity's view model to run DELETE_ITEM for this collection.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType
import com.lorrizo.buddyglobal.feature.collections.data.Item

internal class CollectionItemsManageActivityInitViewClosure2x1x1(
    private val activity: CollectionItemsManageActivity,
    private val itemList: List<DIYMapDetail>
) : (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(buttonClickType: CommonConfirmDialog.ButtonClickType) {
        when (buttonClickType) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                activity.isFreezeList = true
                // A detail without dcInfo still produces an Item with empty itemId and budActId,
                // so the request keeps one entry per detail.
                val picItemList = itemList.map {
                    Item(
                        itemId = it.dcInfo?.itemId ?: "",
                        budActId = it.dcInfo?.budActId ?: "",
                        mapId = it.mapId,
                        dataType = it.dataType
                    )
                }
                activity.viewModel.setInfo(
                    CollectionOperationType.DELETE_ITEM,
                    activity.collection,
                    itemIds = picItemList, collectionIds = listOf(activity.collectionId)
                )
            }

            else -> {}
        }
    }

}
