/*
 * Sets the provider's current map after the user confirms a dialog.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq

internal class MaterialDetailProviderShowBottomDialogClosure1x1(private val provider: MaterialDetailProvider) :
    (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(buttonType: CommonConfirmDialog.ButtonClickType) {
        // Other button types fall through and do nothing.
        if (CommonConfirmDialog.ButtonClickType.CONFIRM == buttonType) {
            // Skipped when the provider has no map info.
            provider.mMapInfo?.let {
                provider.setMapViewModel.setMap(
                    SetMapReq(
                        it,
                        1
                    )
                )
            }
        }
    }
}
