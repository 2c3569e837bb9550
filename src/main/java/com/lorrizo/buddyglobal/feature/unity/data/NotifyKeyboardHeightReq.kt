/*
 * Carries a single keyboard height as an integer, zero by default.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class NotifyKeyboardHeightReq( // 子场景-刷新键盘高度，带参数
    var height: Int = 0 // 键盘高度
)
