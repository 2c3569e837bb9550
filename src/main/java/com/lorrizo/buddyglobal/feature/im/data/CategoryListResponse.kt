/*
 * Wraps categories for a target id; conversion copies the list into a mutable one and passes null
 * through.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class CategoryListResponse(
    var categoryList: List<Category>? = null,
    var targetId: String = ""
) {
    fun toCategoryData(): CategoryData {
        return CategoryData(targetId, categoryList?.toMutableList())
    }
}
