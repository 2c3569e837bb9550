/*
 * Any click from the follow-and-get dialog makes the provider's experience view model run an
 * experience request for the captured NPC's map.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
import com.lorrizo.buddyglobal.feature.props.view.FollowAndGetDialog

/**
 * Sends an experience request for the NPC.
 */
internal class NpcDetailProviderRefreshBuyPropStatusClosure1x1x1(
    private val mMapInfo: DIYMapDetail,
    private val provider: NpcDetailProvider
) : (FollowAndGetDialog.ButtonClickType) -> Unit {

    override fun invoke(it: FollowAndGetDialog.ButtonClickType) {
        val experienceReq = ExperienceReq()
        // The request carries a new DIYMapDetail that holds only the map id and the Npc data type,
        // not the whole captured record.
        experienceReq.mapInfo = DIYMapDetail().apply {
            mapId = mMapInfo.mapId
            dataType = DataType.Npc.value
        }
        provider.experienceViewModel.experience(experienceReq)
    }
}
