/*
 * Holds an optional category, a required operation code and ultraGroupId.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SetCategoryReq(
    var categoryInfo: Category? = null,
    var operation: Int,// 操作类型
    var ultraGroupId: String = "",// 部落ID
)
