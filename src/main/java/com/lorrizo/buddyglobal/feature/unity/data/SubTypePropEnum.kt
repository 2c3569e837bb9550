package com.lorrizo.buddyglobal.feature.unity.data

// 道具
enum class SubTypePropEnum(val type:Int) {
    /**
     * Codes start at 1, so use type, not the ordinal.
     */
    Create(1), // 创建道具
    Edit(2) // 编辑道具
}
