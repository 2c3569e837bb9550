/*
 * Wraps a Message with channelUrl, createAt and isShowTime as an item for a multi-type list.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BudUserMessage(
    var userMessage: Message? = null,
    var layoutType: Int = 0,
    var isShowTime: Boolean = true,
    var channelUrl: String = "",
    var createAt: Long = 0,
): MultiItemEntity {
    /**
     * layoutType picks the item view type.
     */
    override fun getItemType(): Int {
        return layoutType
    }

}
