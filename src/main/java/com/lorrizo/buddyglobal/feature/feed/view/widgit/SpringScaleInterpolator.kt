/*
 * Damped spring easing: 2^(−10t)·sin((t − factor/4)·2π/factor) + 1 starts at 0, overshoots 1 and
 * settles there, and factor sets the oscillation period.
 */
package com.lorrizo.buddyglobal.feature.feed.view.widgit

import android.view.animation.Interpolator

class SpringScaleInterpolator(factor: Float) : Interpolator {
    var factor = 2F
    override fun getInterpolation(input: Float): Float {
        return (Math.pow(2.0, (-10 * input).toDouble()) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1).toFloat()
    }

    init {
        this.factor = factor
    }
}
