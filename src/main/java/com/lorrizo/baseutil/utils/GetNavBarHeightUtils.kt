/*
 * Measures the navigation bar. It reads the root window insets of an attached activity when it
 * can. Otherwise it uses the difference between the display's real size and its usable size.
 */
package com.lorrizo.baseutil.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object GetNavBarHeightUtils {

    /**
     * Size of the navigation bar: a bottom bar gives (screen width, bar height), a side bar
     * (bar width, screen height), no bar (0, 0); null without a context. An activity's window
     * insets are used when it is attached, else the gap between the real and the usable screen size.
     */
    @JvmStatic
    fun getNavigationBarSize(context: Context?): Point? {
        context ?: return null
        if (context is Activity) {
            // Null while the decor view is not attached, which falls through to the display sizes.
            val insets = ViewCompat.getRootWindowInsets(context.window.decorView)
            if (insets != null) {
                // A bottom inset is checked before side insets, so it wins when both are set.
                val bar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val decor = context.window.decorView
                return when {
                    bar.bottom > 0 -> Point(decor.width, bar.bottom)
                    bar.left > 0 || bar.right > 0 -> Point(bar.left + bar.right, decor.height)
                    else -> Point()
                }
            }
        }
        @Suppress("DEPRECATION")
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val usable = Point()
        val real = Point()
        @Suppress("DEPRECATION")
        display.getSize(usable)
        @Suppress("DEPRECATION")
        display.getRealSize(real)
        // Example: real 1080x2400 and usable 1080x2280 give (1080, 120); a landscape side bar
        // shows up as a narrower usable width instead.
        return when {
            usable.y < real.y -> Point(usable.x, real.y - usable.y)
            usable.x < real.x -> Point(real.x - usable.x, usable.y)
            else -> Point()
        }
    }
}
