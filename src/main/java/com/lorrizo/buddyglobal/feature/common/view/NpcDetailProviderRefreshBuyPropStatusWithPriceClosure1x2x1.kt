/*
 * Any click from the follow-and-buy dialog starts the pre-pay check for the captured map id; the
 * button type is ignored.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.view.FollowAndBuyDialog

/**
 * Runs the pre-payment check for the NPC.
 */
internal class NpcDetailProviderRefreshBuyPropStatusWithPriceClosure1x2x1(
    private val provider: NpcDetailProvider,
    private val mMapInfo: DIYMapDetail
) : (FollowAndBuyDialog.ButtonClickType) -> Unit {

    override fun invoke(it: FollowAndBuyDialog.ButtonClickType) {
        provider.prePayCheckViewModel.prePayCheck(mMapInfo.mapId)
    }
}
