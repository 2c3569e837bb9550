/*
 * Handles a click in the purchase confirm dialog by sending a purchase request for the item's map
 * id through the activity's view model. It does not check which button was pressed.
 */
package com.lorrizo.buddyglobal.feature.clothes.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.view.ConfirmPurchaseLandDialog

internal class UgcClothDetailLandActivityInitViewModelClosure4x1x2x1(
    private val activity: UgcClothDetailLandActivity,
    private val mapInfo: DIYMapDetail
) :
    (ConfirmPurchaseLandDialog.ButtonClickType) -> Unit {
    override fun invoke(it: ConfirmPurchaseLandDialog.ButtonClickType) {
        activity.purchasePaidUgcViewModel.purchasePaidUgc(PurchasePaidUgcReq(ugcId = mapInfo.mapId))
    }
}
