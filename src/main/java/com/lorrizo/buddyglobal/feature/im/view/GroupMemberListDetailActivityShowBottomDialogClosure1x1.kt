/*
 * Handles the button pressed in a confirm dialog. CONFIRM asks the activity's view model to set
 * the team member with the LeaveTeam type for the activity's team, and every other button does
 * nothing.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberType

internal class GroupMemberListDetailActivityShowBottomDialogClosure1x1(private val activity: GroupMemberListDetailActivity):(CommonConfirmDialog.ButtonClickType)-> Unit {
    override fun invoke(buttonClickType: CommonConfirmDialog.ButtonClickType) {
        when (buttonClickType) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                activity.groupApplicationsViewModel.setTeamMember(SetTeamMemberReq().also {
                    // teamInfo is read when the button is pressed.
                    it.teamId=activity.teamInfo.teamId
                    it.type=SetTeamMemberType.LeaveTeam.type
                })
            }
            else->{}
        }
    }
}
