/*
 * Converts between dp and pixels using the system display density. dp-to-pixel results are rounded
 * to the nearest integer by adding 0.5 before truncating: at density 2.75, 10 dp gives 27.5 + 0.5,
 * which becomes 28 px.
 */
package com.lorrizo.baseutil.utils

import android.content.res.Resources

object SizeUtils {
    @JvmStatic
    fun px2dp(px: Float): Float {
        val scale = Resources.getSystem().displayMetrics.density
        return px / scale + 0.5f
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Extension form of dpToPx with the same rounding.
     */
    fun Int.toBudPx(): Int =
        (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    // Plain form of the extension above, for callers that write SizeUtils.toBudPx(dp).
    @JvmName("toBudPxOf") fun toBudPx(dp: Int): Int = dp.toBudPx()

}
