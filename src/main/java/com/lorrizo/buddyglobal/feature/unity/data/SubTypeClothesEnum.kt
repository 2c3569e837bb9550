package com.lorrizo.buddyglobal.feature.unity.data

// 换装
// 换装 创建 编辑
enum class SubTypeClothesEnum(val type: Int){
    /**
     * Same codes as SubType.ClothesEnum, but a separate type.
     */
    Create(1), // 创建服装
    Edit(2) // 编辑服装
}
