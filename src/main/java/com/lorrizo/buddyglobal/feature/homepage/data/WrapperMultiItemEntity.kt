/*
 * Pairs any payload with a fixed item type, which getItemType hands to a multi-type adapter for
 * choosing views.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class WrapperMultiItemEntity(var data: Any? = null, val type: Int) : MultiItemEntity {

    override fun getItemType(): Int {
        return type
    }

}
