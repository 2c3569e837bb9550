/*
 * Wraps a nullable ServerGroupChannel with a red-point flag as an item for a multi-type adapter
 * list.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BudGroupChannel(
    var groupChannel: ServerGroupChannel? = null,
    var showRedPoint: Boolean = true,
    var layoutType: Int = 0
): MultiItemEntity {
    /**
     * The adapter view type is layoutType.
     */
    override fun getItemType(): Int {
        return layoutType
    }
}
