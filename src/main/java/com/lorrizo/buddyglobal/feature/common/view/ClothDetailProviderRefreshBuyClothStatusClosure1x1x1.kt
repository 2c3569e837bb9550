/*
 * Handles the follow-and-get dialog click. It asks the experience view model to record the map,
 * then sets the provider's mIsOperateGet flag.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
import com.lorrizo.buddyglobal.feature.props.view.FollowAndGetDialog

/*
Requests an experience record for the cloth's map and marks it as obtained.
 */
internal class ClothDetailProviderRefreshBuyClothStatusClosure1x1x1(
    private val mapInfo: DIYMapDetail,
    private val provider: ClothDetailProvider
) : ((FollowAndGetDialog.ButtonClickType) -> Unit) {
    override fun invoke(clickType: FollowAndGetDialog.ButtonClickType) {
        val request =
            ExperienceReq()
        // A fresh detail object carries only the map id and dataType 1, not the whole captured
        // detail.
        request.mapInfo =
            DIYMapDetail().also { detail ->
                detail.mapId = mapInfo.mapId
                detail.dataType = 1
            }
        provider.experienceViewModel.experience(request)
        // The flag is set right after the request is sent, whether or not that request succeeds.
        provider.mIsOperateGet = true
    }
}
