/*
 * Starts the rotating loading animation or clears the current animation; a null receiver does
 * nothing.
 */
package com.lorrizo.buddyglobal.base

import android.widget.ImageView
import com.lorrizo.baseutil.utils.AnimationUtils

/**
 * 旋转icon的拓展接口
 */
fun ImageView?.rotate(isRotate: Boolean) {
    this?.let {
        if (isRotate) {
            AnimationUtils.rotateLoading(this)
        } else {
            this.clearAnimation()
        }
    }
}
