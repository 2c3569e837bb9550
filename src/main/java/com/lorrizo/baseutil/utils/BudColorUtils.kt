/*
 * Replaces the alpha byte of an ARGB colour with a 0..1 ratio scaled to 0..255.
 */
package com.lorrizo.baseutil.utils

import kotlin.math.roundToInt

object BudColorUtils {

    /**
     * [color] with its alpha set to [alpha] (0..1; values outside are clamped, as scroll ratios
     * can pass 1, and NaN counts as 0).
     */
    @JvmStatic
    fun getColorWithAlpha(alpha: Float, color: Int): Int {
        val ratio = if (alpha.isNaN()) 0f else alpha.coerceIn(0f, 1f)
        val a = (ratio * 255).roundToInt()
        // Example: 0.5 gives 127.5, rounded to 128, so 0x80 replaces the old alpha byte.
        return (color and 0x00FFFFFF) or (a shl 24)
    }
}
