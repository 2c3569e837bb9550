/*
 * Listens to every global layout of the activity's content child. When the bottom of the visible
 * window changes, it sets that child's height to the visible part below the content's top, or back
 * to match-parent, and asks for a new layout. The listener holds the instance, so assistActivity
 * keeps no reference.
 */
package com.lorrizo.baseutil.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * For full-screen activities, where adjustResize does not shrink the layout for the soft
 * keyboard (Android issue 5497): the content view is resized to the visible part of the window
 * while the keyboard is up, and back to full height when it goes. Call after setContentView.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    private val content: FrameLayout = activity.findViewById<FrameLayout>(android.R.id.content)!!
    private val childOfContent: View? = content.getChildAt(0)
    /**
     * Starts at 0 so the first layout pass always sets the height.
     */
    private var usableHeightPrevious = 0

    init {
        childOfContent?.viewTreeObserver?.addOnGlobalLayoutListener { resizeChildOfContent() }
    }

    private fun resizeChildOfContent() {
        val child = childOfContent ?: return
        val visible = Rect()
        child.getWindowVisibleDisplayFrame(visible)
        val usableHeightNow = visible.bottom
        // An unchanged visible bottom needs no work; this check also ends the layout pass caused
        // by the requestLayout below.
        if (usableHeightNow == usableHeightPrevious) return
        usableHeightPrevious = usableHeightNow

        val fullHeight = child.rootView.height
        val location = IntArray(2)
        content.getLocationInWindow(location)
        val params = child.layoutParams ?: return
        // A covered part larger than a quarter of the window is taken to be the keyboard.
        params.height = if (fullHeight - usableHeightNow > fullHeight / 4) {
            // Example: a window 2000 px high with visible bottom 1200 has 800 px covered, more
            // than 500, so the height becomes 1200 minus the content's top in the window.
            usableHeightNow - location[1]
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        child.requestLayout()
    }

    companion object {
        @JvmStatic
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}
