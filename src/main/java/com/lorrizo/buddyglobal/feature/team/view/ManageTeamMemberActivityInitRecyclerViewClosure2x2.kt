package com.lorrizo.buddyglobal.feature.team.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberType

internal class ManageTeamMemberActivityInitRecyclerViewClosure2x2(private val activity: ManageTeamMemberActivity,private val uid:String): (CommonConfirmDialog.ButtonClickType) -> Unit {
    /**
     * Only CONFIRM acts; any other button click does nothing.
     */
    override fun invoke(it: CommonConfirmDialog.ButtonClickType) {
        when(it){
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                // Both the activity's team id and the target uid must be non-empty before a kick
                // request for that uid is built and sent.
                if (!activity.teamId.isNullOrEmpty()&&!uid.isNullOrEmpty())
                {
                    SetTeamMemberReq().apply {
                        this.teamId = activity.teamId
                        this.teamInfo = activity.teamInfo
                        this.type = SetTeamMemberType.KickTeam.type
                        this.toUid = uid
                    }.let(activity.groupApplicationsViewModel::setTeamMember)
                }
            }
            else -> {}
        }
    }
}
