/*
 * Handles the delete-confirm dialog's button for one draft map. Only CONFIRM with a non-null map
 * acts. It stores position in fragment.currentPosition and then sends a SetMapReq with the Delete
 * operation through the fragment's setMapViewModel. Every other button does nothing.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.maps.data.MapOperationType
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq

internal class UgcDraftsFragmentInitRecyclerViewClosure1x5x1(
    val diyMapDetail: DIYMapDetail?,
    val fragment: UgcDraftsFragment,
    val position: Int
) :
    (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(it: CommonConfirmDialog.ButtonClickType) {
        when (it) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                diyMapDetail?.let { map ->
                    fragment.currentPosition = position
                    val setMapReq = SetMapReq()
                    setMapReq.operationType = MapOperationType.Delete.value
                    setMapReq.mapInfo = map
                    fragment.setMapViewModel.setMap(setMapReq)
                }

            }

            else -> {}
        }
    }
}
