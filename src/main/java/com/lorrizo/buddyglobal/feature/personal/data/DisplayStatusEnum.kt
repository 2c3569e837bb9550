package com.lorrizo.buddyglobal.feature.personal.data

/**
 * 显示状态
 */
enum class DisplayStatusEnum(
    val type: Int
) {
    /**
     * The type value is what gets stored or sent, not the ordinal.
     */
    Show(0),//显示
    Hide(1),//隐藏
}
