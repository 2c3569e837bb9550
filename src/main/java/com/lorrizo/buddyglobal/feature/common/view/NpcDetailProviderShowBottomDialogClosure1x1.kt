/*
 * Handles the confirm dialog. Only CONFIRM sends a set-map request, built from the provider's map
 * info as it stands at click time.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq

/**
 * On confirm, sends a set-map request with operation type 1 for the current NPC.
 */
internal class NpcDetailProviderShowBottomDialogClosure1x1(
    private val provider: NpcDetailProvider
) : (CommonConfirmDialog.ButtonClickType) -> Unit {

    override fun invoke(buttonClickType: CommonConfirmDialog.ButtonClickType) {
        when (buttonClickType) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                // mMapInfo is read when the button is clicked, not at construction. If it is null,
                // no request is sent.
                val mapInfo = provider.mMapInfo ?: return
                provider.setMapViewModel.setMap(
                    SetMapReq().apply {
                        operationType = 1
                        this.mapInfo = mapInfo
                    }
                )
            }
            else -> {}
        }
    }
}
