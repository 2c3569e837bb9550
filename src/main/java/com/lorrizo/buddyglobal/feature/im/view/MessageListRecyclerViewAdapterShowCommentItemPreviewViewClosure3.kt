/*
 * Runs as a no-argument function that forwards the link's skipInfo, with the adapter's context, to
 * PushManager.npcHandlePush.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.feature.im.data.LinkInfo

internal class MessageListRecyclerViewAdapterShowCommentItemPreviewViewClosure3(
    private val linkInfo: LinkInfo,
    private val adapter: MessageListRecyclerViewAdapter
) : () -> Unit {

    override fun invoke() {
        // Does nothing when skipInfo is null; unlike the sibling preview actions, this call also
        // passes true.
        linkInfo.skipInfo?.let {
            PushManager.npcHandlePush(adapter.mContext, it, true)
        }
    }
}
