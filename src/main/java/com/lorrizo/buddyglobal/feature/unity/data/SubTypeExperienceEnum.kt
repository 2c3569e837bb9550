package com.lorrizo.buddyglobal.feature.unity.data

// 游玩
// 创建、游玩、编辑
enum class SubTypeExperienceEnum (val type :Int) {
    /**
     * Same codes as SubType.MySpaceEnum, but a separate type.
     */
    Create(1), // 创建
    Play(2), // 游玩
    Edit(3) // 编辑
}
