/*
 * Handles a click in the follow-and-buy dialog by running the activity's pre-pay check for the
 * item's map id; the button type is ignored.
 */
package com.lorrizo.buddyglobal.feature.clothes.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.view.FollowAndBuyLandDialog

internal class UgcClothDetailLandActivityRefreshBuyClothStatusWithPriceClosure1x2x1(
    private val activity: UgcClothDetailLandActivity,
    private val mapInfo: DIYMapDetail
) : (FollowAndBuyLandDialog.ButtonClickType) -> Unit {
    override fun invoke(it: FollowAndBuyLandDialog.ButtonClickType) {
        activity.prePayCheckViewModel.prePayCheck(mapInfo.mapId)
    }
}
