package com.lorrizo.buddyglobal.feature.unity.data

// 脸绘
// 脸绘 创建 编辑, 和 SubType.FacePaintingEnum 重复，但是独立
enum class SubTypeFacePaintingEnum(val type:Int) {
    /**
     * Same codes as SubType.FacePaintingEnum, but a separate type.
     */
    Create(1), // 创建脸绘
    Edit(2) // 编辑脸绘
}
