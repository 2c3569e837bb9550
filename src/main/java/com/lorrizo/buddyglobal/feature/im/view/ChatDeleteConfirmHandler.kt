/*
 * Builds the click handler for the delete-conversation confirm dialog, which deletes the row's
 * conversation only on a CONFIRM click and ignores any other button.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.baseui.customview.CommonConfirmDialog

import io.rong.imlib.model.Conversation

internal fun ChatFragment.chatDeleteConfirmHandler(position: Int): (buttonClickType: CommonConfirmDialog.ButtonClickType) -> Unit =
    { buttonClickType ->
        when (buttonClickType) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                // The position indexes chatAdapter.data at click time, not when the handler is
                // built. An empty targetId skips the delete, and a missing rcConversation falls
                // back to PRIVATE.
                val targetId = chatAdapter.data[position].targetId
                if (targetId.isNotEmpty()) {
                    chatViewModel.deleteConversation(
                        targetId,
                        (chatAdapter.data[position].rcConversation?.conversationType ?: Conversation.ConversationType.PRIVATE)
                    )
                }
            }

            else -> {}
        }
    }
