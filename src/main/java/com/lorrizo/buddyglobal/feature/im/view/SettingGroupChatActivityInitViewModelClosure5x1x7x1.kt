/*
 * Delete-confirmation callback. On CONFIRM it sends a GroupChatRequest with the Delete operation
 * for the activity's targetId, plus a TeamInfo holding only teamId, through setGroupChatViewModel.
 * Unlike the member-removal callback, the ChatItem carries no members list. Other button types do
 * nothing.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.GroupChatRequest
import com.lorrizo.buddyglobal.feature.im.data.SetGroupChatEnum
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import kotlin.jvm.internal.Lambda

internal class SettingGroupChatActivityInitViewModelClosure5x1x7x1(
    private val activity: SettingGroupChatActivity
) : Lambda<Unit>(1), Function1<DeleteConfirmDialog.ButtonClickType, Unit> {
    override fun invoke(type: DeleteConfirmDialog.ButtonClickType) {
        when (type) {
            DeleteConfirmDialog.ButtonClickType.CONFIRM -> {
                val delete = GroupChatRequest()
                delete.operation = SetGroupChatEnum.Delete.type
                val chatItem = ChatItem()
                chatItem.targetId = activity.targetId
                chatItem.teamInfo = TeamInfo(teamId = activity.teamId)
                delete.chatInfo = chatItem
                activity.setGroupChatViewModel.setGroupChat(delete)
            }
            else -> {}
        }
    }
}
