package com.lorrizo.buddyglobal.feature.personal.data

/**
 * Values are stable wire codes; keep them when reordering entries.
 */
enum class SetPhotoOperationType(val value: Int) {
    ADD(0), // 添加
    DELETE(1), // 移除
    FAVORITE(2), // 添加到精选
    NOT_FAVORITE(3), // 移除精选
}
