/*
 * Handles any confirm-purchase landscape dialog click by asking the activity's purchase view model
 * to buy the paid UGC map by its id.
 */
package com.lorrizo.buddyglobal.feature.props.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq

internal class UgcPropDetailLandActivityInitViewModelClosure4x1x2x1(private val activity: UgcPropDetailLandActivity,private val mapInfo:DIYMapDetail) : (ConfirmPurchaseLandDialog.ButtonClickType) -> Unit {
    override fun invoke(it: ConfirmPurchaseLandDialog.ButtonClickType) {
        activity.purchasePaidUgcViewModel.purchasePaidUgc(PurchasePaidUgcReq(mapInfo.mapId))
    }
}
