/*
 * Adds a String extension that shows the string as a short toast.
 */
package com.lorrizo.baseutil.utils

import com.blankj.utilcode.util.ToastUtils

fun String.toBudGameToast() {
    ToastUtils.showShort(this)
}
