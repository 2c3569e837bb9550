/*
 * A Room entity keyed by targetId that holds a Category list in the column history_channel_list.
 */
package com.lorrizo.buddyglobal.feature.im.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CategoryData(
    @PrimaryKey val targetId: String = "",
    @ColumnInfo(name = "history_channel_list") val categoryList: MutableList<Category>? = null
) {
    /**
     * Copies both fields into a CategoryListResponse, with the list first.
     */
    fun toCategoryListResponse(): CategoryListResponse {
        return CategoryListResponse(this.categoryList,this.targetId)
    }
}
