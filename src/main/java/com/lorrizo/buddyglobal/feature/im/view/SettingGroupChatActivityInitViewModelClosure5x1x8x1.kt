/*
 * Quit-confirmation callback. On CONFIRM it sends a GroupChatRequest with the Quit operation for
 * the activity's targetId, plus a TeamInfo holding only teamId, through setGroupChatViewModel. It
 * builds the same request shape as the delete callback, differing only in operation. Other button
 * types do nothing.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.GroupChatRequest
import com.lorrizo.buddyglobal.feature.im.data.SetGroupChatEnum
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import kotlin.jvm.internal.Lambda

internal class SettingGroupChatActivityInitViewModelClosure5x1x8x1(
    private val activity: SettingGroupChatActivity
) : Lambda<Unit>(1), Function1<DeleteConfirmDialog.ButtonClickType, Unit> {
    override fun invoke(type: DeleteConfirmDialog.ButtonClickType) {
        when (type) {
            DeleteConfirmDialog.ButtonClickType.CONFIRM -> {
                val quit = GroupChatRequest()
                quit.operation = SetGroupChatEnum.Quit.type
                val chatItem = ChatItem()
                chatItem.targetId = activity.targetId
                chatItem.teamInfo = TeamInfo(teamId = activity.teamId)
                quit.chatInfo = chatItem
                activity.setGroupChatViewModel.setGroupChat(quit)
            }
            else -> {}
        }
    }
}
