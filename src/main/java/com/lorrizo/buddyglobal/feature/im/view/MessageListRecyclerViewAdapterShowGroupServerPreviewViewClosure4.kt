/*
 * Runs as a no-argument function for a link preview, forwarding the link's skipInfo and the
 * adapter's context to PushManager.npcHandlePush.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.feature.im.data.LinkInfo

internal class MessageListRecyclerViewAdapterShowGroupServerPreviewViewClosure4(
    private val linkInfo: LinkInfo,
    private val adapter: MessageListRecyclerViewAdapter
) : () -> Unit {

    override fun invoke() {
        // A null skipInfo makes the call a no-op.
        linkInfo.skipInfo?.let {
            PushManager.npcHandlePush(adapter.mContext, it)
        }
    }
}
