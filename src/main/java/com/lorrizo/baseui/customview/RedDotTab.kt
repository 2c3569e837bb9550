package com.lorrizo.baseui.customview

import androidx.annotation.LayoutRes

import com.google.android.material.tabs.TabLayout

/**
 * A tab that carries red-dot data: a display mode (TYPE_SIMPLE for a dot, TYPE_NUMBER for a
 * count), the unread count, and an optional custom layout resource, which is -1 when unset.
 */
class RedDotTab : TabLayout.Tab() {
    //简单展示，数字展示
    var type: Int = TYPE_SIMPLE

    //未读数
    var unReadCount: Int = 0

    //自定义的布局
    @LayoutRes
    var layoutId = -1

    companion object {
        /**
         * 红点模式，只显示一个红点
         */
        const val TYPE_SIMPLE = 0

        /**
         * 显示数字
         */
        const val TYPE_NUMBER = 1
    }
}
