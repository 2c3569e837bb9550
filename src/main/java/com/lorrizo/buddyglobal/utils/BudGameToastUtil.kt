/*
 * Shows the receiver string as a centered toast through ToastUtils, with background and text
 * colors from the color_000000 and color_FFFFFF resources.
 */
package com.lorrizo.buddyglobal.utils

import android.view.Gravity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddyglobal.R

fun String.toBudGameToast(){
    ToastUtils.make()
        .setGravity(Gravity.CENTER,0,0)
        .setBgColor(ColorUtils.getColor(R.color.color_000000))
        .setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
        .show(this)
}
