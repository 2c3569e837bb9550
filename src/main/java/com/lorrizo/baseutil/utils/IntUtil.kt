package com.lorrizo.baseutil.utils

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils

val Int.commentScroll: Int
    get() = if (this >= ScreenUtils.getAppScreenHeight()) this * 3 / 4 else this / 2

val Int.dp: Int
    get() = ConvertUtils.dp2px(this.toFloat())

fun Int?.orDefault(default: Int): Int {
    return this?: default
}
