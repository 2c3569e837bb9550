/*
 * On a follow-and-buy dialog click, runs the pre-pay check for this map id instead of buying
 * directly.
 */
package com.lorrizo.buddyglobal.feature.props.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

internal class UgcPropDetailLandActivityRefreshBuyPropStatusWithPriceClosure1x2x1 (private val activity: UgcPropDetailLandActivity,private val mMapInfo:DIYMapDetail) : (FollowAndBuyLandDialog.ButtonClickType) -> Unit {
    override fun invoke(it: FollowAndBuyLandDialog.ButtonClickType) {
        activity.prePayCheckViewModel.prePayCheck(mMapInfo.mapId)   //支付前检查
    }
}
