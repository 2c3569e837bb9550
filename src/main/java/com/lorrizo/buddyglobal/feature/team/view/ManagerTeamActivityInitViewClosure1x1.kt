/*
 * Handles the delete-team confirmation dialog. Only CONFIRM sends a setTeam request of the
 * DeleteTeam type, tagged as a base-info update, and any other button does nothing.
 */
package com.lorrizo.buddyglobal.feature.team.view

import com.lorrizo.buddyglobal.feature.im.view.DeleteConfirmDialog
import com.lorrizo.buddyglobal.feature.team.data.SetTeamEnum
import com.lorrizo.buddyglobal.feature.team.data.SetTeamReq
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.data.UpdateType

internal class ManagerTeamActivityInitViewClosure1x1(private val activity: ManagerTeamActivity): (DeleteConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(it: DeleteConfirmDialog.ButtonClickType) {
        when (it) {
            DeleteConfirmDialog.ButtonClickType.CONFIRM -> {
                activity.viewModel.setTeam(SetTeamReq().apply {
                    // Only teamId is set on the TeamInfo, and no other team fields go into the
                    // request.
                    this.teamInfo = TeamInfo().apply {
                        this.teamId = activity.teamId
                    }
                    this.type = SetTeamEnum.DeleteTeam.type
                    this.updateType = UpdateType.BASE_INFO.value
                })
            }
            else -> {}
        }
    }
}
