/*
 * Manage-member dialog callback. On CONFIRM it puts the action bar button into its loading state
 * and asks groupApplicationsViewModel to apply a KickTeam change. The request targets the captured
 * uids in the activity's team. Any other button changes nothing.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberType
import kotlin.jvm.internal.Lambda

internal class SelectUltraGroupMemberActivityInitViewClosure4x1(
    private val activity: SelectUltraGroupMemberActivity,
    private val uidList: ArrayList<String>
) : Lambda<Unit>(1), Function1<ManageMemberDialog.ButtonClickType, Unit> {
    override fun invoke(buttonClickType: ManageMemberDialog.ButtonClickType) {
        when(buttonClickType){
            ManageMemberDialog.ButtonClickType.CONFIRM -> {
                // Loading is switched on before the request is built; nothing in this callback
                // switches it off.
                activity.binding.actionBar.setBtnLoading(true)
                val req = SetTeamMemberReq()
                req.teamId =activity.teamId
                req.type = SetTeamMemberType.KickTeam.type
                req.toUids = uidList
                activity.groupApplicationsViewModel.setTeamMember(req)
            }
            else -> {

            }
        }
    }
}
