/*
 * A top-level expandable adapter item that groups Channel children; isDefault is 0 for a normal
 * category and 1 for the default one.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class Category(var categoryId:String = "",
                    var categoryName:String = "",
                    var isDefault:Int = 0,//0普通，1默认
                    var channelList:MutableList<Channel>? = null,
                    var type:Int = 0):AbstractExpandableItem<Channel>(),MultiItemEntity{
    /**
     * Always level 0, the outermost expansion level.
     */
    override fun getLevel(): Int {
        return 0
    }

    /**
     * The view type comes from type.
     */
    override fun getItemType(): Int {
        return type
    }
}
