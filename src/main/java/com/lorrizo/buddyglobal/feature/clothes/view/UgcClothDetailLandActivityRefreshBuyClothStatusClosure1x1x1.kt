/*
 * Handles a click in the follow-and-get dialog by requesting an experience: it builds a new
 * DIYMapDetail holding only the map id and dataType 1.
 */
package com.lorrizo.buddyglobal.feature.clothes.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
import com.lorrizo.buddyglobal.feature.props.view.FollowAndGetLandDialog

internal class UgcClothDetailLandActivityRefreshBuyClothStatusClosure1x1x1(
    private val mapInfo: DIYMapDetail,
    private val activity: UgcClothDetailLandActivity
) :
    (FollowAndGetLandDialog.ButtonClickType) -> Unit {
    override fun invoke(it: FollowAndGetLandDialog.ButtonClickType) {
        val experienceReq = ExperienceReq().apply {
            mapInfo = DIYMapDetail().apply {
                // The qualified this reads the closure's own mapInfo, because a bare mapInfo here
                // would resolve to the ExperienceReq property being assigned.
                mapId = this@UgcClothDetailLandActivityRefreshBuyClothStatusClosure1x1x1.mapInfo.mapId
                dataType = 1
            }
        }
        activity.experienceViewModel.experience(experienceReq)
    }
}
