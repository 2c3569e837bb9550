package com.lorrizo.baseutil.utils

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils

val Int.commentScroll: Int
    get() = if (this >= ScreenUtils.getAppScreenHeight()) this * 3 / 4 else this / 2

val Int.dp: Int
    get() = ConvertUtils.dp2px(this.toFloat())

/** Function forms of [dp], for callers that import getDp: getDp(10) and 10.getDp(). */
@JvmName("dpOf") fun getDp(value: Int): Int = value.dp
@JvmName("toDp") fun Int.getDp(): Int = dp

fun Int?.orDefault(default: Int): Int {
    return this?: default
}
