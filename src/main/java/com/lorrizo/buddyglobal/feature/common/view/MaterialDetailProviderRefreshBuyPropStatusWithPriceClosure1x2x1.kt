/*
 * Starts a pre-pay check for this map when the follow-and-buy dialog reports a click.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.view.FollowAndBuyDialog

internal class MaterialDetailProviderRefreshBuyPropStatusWithPriceClosure1x2x1(
    private val provider: MaterialDetailProvider,
    private val mapInfo: DIYMapDetail
) : (FollowAndBuyDialog.ButtonClickType) -> Unit {
    override fun invoke(it: FollowAndBuyDialog.ButtonClickType) {
        // Any button type leads here.
        provider.prePayCheckViewModel.prePayCheck(mapInfo.mapId)
    }
}
