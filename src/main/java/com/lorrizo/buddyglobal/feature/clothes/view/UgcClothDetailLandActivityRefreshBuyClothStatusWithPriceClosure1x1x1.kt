/*
 * Handles a click in the get-for-free dialog by sending a purchase request for the item's map id
 * through the activity's view model. No billing step takes place here, and the button type is
 * ignored.
 */
package com.lorrizo.buddyglobal.feature.clothes.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.view.GetForFreeLandDialog

internal class UgcClothDetailLandActivityRefreshBuyClothStatusWithPriceClosure1x1x1(
    private val activity: UgcClothDetailLandActivity,
    private val mapInfo: DIYMapDetail
) :
    (GetForFreeLandDialog.ButtonClickType) -> Unit {
    override fun invoke(it: GetForFreeLandDialog.ButtonClickType) {
        activity.purchasePaidUgcViewModel.purchasePaidUgc(PurchasePaidUgcReq(ugcId = mapInfo.mapId))
    }
}
