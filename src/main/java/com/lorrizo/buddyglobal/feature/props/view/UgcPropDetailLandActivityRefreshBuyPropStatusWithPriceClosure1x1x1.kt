/*
 * On a get-for-free landscape dialog click, sends a paid-UGC purchase request for this map id.
 * This is the same call the confirm-purchase dialog makes.
 */
package com.lorrizo.buddyglobal.feature.props.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq

internal class UgcPropDetailLandActivityRefreshBuyPropStatusWithPriceClosure1x1x1(private val activity: UgcPropDetailLandActivity,private val mapInfo:DIYMapDetail) : (GetForFreeLandDialog.ButtonClickType) -> Unit {
    override fun invoke(it: GetForFreeLandDialog.ButtonClickType) {
        activity.purchasePaidUgcViewModel.purchasePaidUgc(PurchasePaidUgcReq(mapInfo.mapId))
    }
}
