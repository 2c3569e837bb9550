/*
 * On any click in the follow-and-get dialog, builds an experience request around a fresh map
 * detail. That detail carries only the mapId and dataType 1. The request is sent through the
 * provider's experience view model.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
import com.lorrizo.buddyglobal.feature.props.view.FollowAndGetDialog

internal class PropDetailProviderRefreshBuyPropStatusClosure1x1x1(
    private val mMapInfo: DIYMapDetail,
    private val provider: PropDetailProvider
) : (FollowAndGetDialog.ButtonClickType) -> Unit {

    override fun invoke(it: FollowAndGetDialog.ButtonClickType) {
        ExperienceReq().apply {
            mapInfo = DIYMapDetail().apply {
                mapId = mMapInfo.mapId
                dataType = 1
            }
            provider.experienceViewModel.experience(this)
        }
    }
}
