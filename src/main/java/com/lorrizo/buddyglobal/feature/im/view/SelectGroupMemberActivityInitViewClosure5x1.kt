/*
 * Confirm-dialog callback for removing chosen members from a group chat. On CONFIRM it builds a
 * GroupChatRequest with the DeleteUser operation. It wraps a ChatItem holding the activity's
 * targetId, the captured uid list and a TeamInfo that carries only teamId, then passes it to
 * setGroupChatViewModel. Any other button type does nothing.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.GroupChatRequest
import com.lorrizo.buddyglobal.feature.im.data.SetGroupChatEnum
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import kotlin.jvm.internal.Lambda

internal class SelectGroupMemberActivityInitViewClosure5x1(
    private val activity: SelectGroupMemberActivity,
    private val uidList: ArrayList<String>
) : Lambda<Unit>(1), Function1<CommonConfirmDialog.ButtonClickType, Unit> {
    override fun invoke(buttonClickType: CommonConfirmDialog.ButtonClickType) {
        // Only CONFIRM sends a request; every other button type falls into the empty branch.
        when (buttonClickType) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                val userDelete = GroupChatRequest()
                userDelete.operation = SetGroupChatEnum.DeleteUser.type
                val info = ChatItem()
                info.targetId = activity.targetId
                info.members = uidList
                info.teamInfo = TeamInfo(teamId = activity.teamId)
                userDelete.chatInfo = info
                activity.setGroupChatViewModel.setGroupChat(userDelete)
            }
            else -> {}
        }
    }
}
