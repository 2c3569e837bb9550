/*
 * On any click in the follow-and-buy dialog, starts a pre-pay check for the map's id through the
 * provider, instead of buying directly.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.view.FollowAndBuyDialog

internal class PropDetailProviderRefreshBuyPropStatusWithPriceClosure1x2x1(
    private val provider: PropDetailProvider,
    private val mMapInfo: DIYMapDetail
) : (FollowAndBuyDialog.ButtonClickType) -> Unit {

    override fun invoke(it: FollowAndBuyDialog.ButtonClickType) {
        provider.prePayCheckViewModel.prePayCheck(mMapInfo.mapId)
    }
}
