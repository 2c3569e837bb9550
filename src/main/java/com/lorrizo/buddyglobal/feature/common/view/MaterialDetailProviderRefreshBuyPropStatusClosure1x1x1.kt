/*
 * Sends an experience request for one map when the follow-and-get dialog reports a click.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
import com.lorrizo.buddyglobal.feature.props.view.FollowAndGetDialog

internal class MaterialDetailProviderRefreshBuyPropStatusClosure1x1x1(
    private val provider: MaterialDetailProvider,
    private val mapDetail: DIYMapDetail
) : (FollowAndGetDialog.ButtonClickType) -> Unit {
    /**
     * Acts on every button type without checking it.
     */
    override fun invoke(it: FollowAndGetDialog.ButtonClickType) {
        // only the map id and data type are sent with the request
        provider.experienceViewModel.experience(
            ExperienceReq(
                mapInfo = DIYMapDetail(
                    mapId = mapDetail.mapId,
                    dataType = mapDetail.dataType
                )
            )
        )
    }
}
