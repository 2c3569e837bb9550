/*
 * For a priced item, the follow-and-buy click only starts the pre-pay check for the map; no
 * purchase request is sent here.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.view.FollowAndBuyDialog

/*
购买gem的ugc
 */
internal class ClothDetailProviderRefreshBuyClothStatusWithPriceClosure1x2x1(
    private val provider: ClothDetailProvider,
    private val mapInfo: DIYMapDetail
) : ((FollowAndBuyDialog.ButtonClickType) -> Unit) {
    override fun invoke(clickType: FollowAndBuyDialog.ButtonClickType) {
        provider.prePayCheckViewModel.prePayCheck(mapInfo.mapId)
    }
}
