/*
 * Click callback that passes the link's skipInfo with the adapter's context to
 * PushManager.npcHandlePush; a null skipInfo makes the click do nothing.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.feature.im.data.LinkInfo

internal class MessageListRecyclerViewAdapterShowCollectionPreviewViewClosure2(
    private val linkInfo: LinkInfo,
    private val adapter: MessageListRecyclerViewAdapter,
) : Function0<Unit> {
    override fun invoke() {
        linkInfo.skipInfo?.let { PushManager.npcHandlePush(adapter.mContext, it) }
    }

}
