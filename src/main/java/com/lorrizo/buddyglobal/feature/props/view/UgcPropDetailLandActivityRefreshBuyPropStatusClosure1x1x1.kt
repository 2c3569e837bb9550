/*
 * On a follow-and-get dialog click, calls the activity's experience view model with a request
 * built from this map.
 */
package com.lorrizo.buddyglobal.feature.props.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq

internal class UgcPropDetailLandActivityRefreshBuyPropStatusClosure1x1x1(private val mMapInfo:DIYMapDetail,private val activity: UgcPropDetailLandActivity) : (FollowAndGetLandDialog.ButtonClickType) -> Unit {
    override fun invoke(it: FollowAndGetLandDialog.ButtonClickType) {
        val experienceReq = ExperienceReq()            //调用体验接口
        // A new DIYMapDetail carries only the map id and the activity's current data type, not the
        // whole map info.
        val diyParamTemp = DIYMapDetail()
        diyParamTemp.mapId = mMapInfo.mapId
        diyParamTemp.dataType = activity.dataType.value
        experienceReq.mapInfo = diyParamTemp
        activity.experienceViewModel.experience(experienceReq)
    }
}
