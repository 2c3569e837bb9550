/*
 * Restores a saved draft into the chat input. It runs as a suspend block, reads the last-edit
 * record for toUserId from DatabaseManager, and passes that record's content and @ data to
 * setTextWithLink on the layout's edit text.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.buddyglobal.feature.im.data.ConversationData
import com.lorrizo.buddyglobal.feature.im.utils.DatabaseManager
import com.lorrizo.buddyglobal.utils.setTextWithLink

import kotlinx.coroutines.CoroutineScope

/**
 * 加载目标用户会话中最后一次编辑的内容，并填入编辑框
 */
internal class ChatDetailLayoutInitDataClosure10(
    private val toUserId: String,
    private val layout: ChatDetailLayout
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 从数据库获取最后编辑信息
        val lastEditInfo: ConversationData.LastEditInfo? = DatabaseManager.getLastEditInfo(toUserId)
        // When no record exists, the input box is left as it is.
        lastEditInfo?.let { info ->
            val lastEditContent = info.lastEditContent // 获取最后编辑内容
            val lastEditAtData = info.lastEditAtData // 获取最后编辑时的@数据
            // 设置编辑框文本，并处理@数据
            layout.binding.editText.setTextWithLink(lastEditContent, lastEditAtData)
        }
    }
}
