/*
 * Overlay that places one red-dot view beside each tab of an AutoTabLayout. bindLayout inflates a
 * dot for each tab and tags it with KEY_PREFIX plus the tab position. onSetTabBounds stores each
 * tab's rectangle and requests a layout pass, which puts each tagged dot with its top-left at its
 * tab's top-right corner. Dots are found again only by tag, so bindLayout must run before bounds
 * are set for any dot to be placed.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lorrizo.baseutil.utils.ViewUtils

class AutoRedDotBar : FrameLayout {

    /**
     * Maps tab position to tab rectangle; each onSetTabBounds replaces the whole map.
     */
    private var mBounds: MutableMap<Int, Rect> = LinkedHashMap()
    constructor(context: Context) : this(context, null)
    constructor(context: Context,  attrs: AttributeSet?) : super(context, attrs) {
        initDefault()
    }

    private fun initDefault() {

    }


    fun onSetTabBounds(bounds: Map<Int, Rect>) {
        mBounds.clear()
        mBounds.putAll(bounds)
        requestLayout()
    }


    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // super.onLayout is never called, so children are only positioned by the loop below; with
        // no bounds or no children nothing is laid out.
        if (mBounds.isEmpty()) {
            return
        }
        if (childCount <= 0) {
            return
        }
        for (position in mBounds.keys) {
            val view = this.findViewWithTag<View>("$KEY_PREFIX$position")
            val tabBounds = mBounds[position]
            if (view != null && tabBounds != null) {
                // Example: for tab bounds (100,0,200,48) and a 16x16 dot, the dot is laid out at
                // (200,0,216,16).
                view.layout(
                    tabBounds.right,
                    tabBounds.top,
                    tabBounds.right + view.measuredWidth,
                    tabBounds.top + view.measuredHeight
                )
            }
        }
    }

    fun bindLayout(autoTabLayout: AutoTabLayout) {
        var position = 0
        while (position < autoTabLayout.tabCount) {
            // Every tab must be a RedDotTab, or this cast throws.
            val tab = autoTabLayout.getTabAt(position) as RedDotTab
            // A negative layoutId gives no dot, and that position is skipped.
            val dotView = getDotView(tab.layoutId)
            if (dotView != null) {
                ViewUtils.setVisibilityBud(dotView, tab.unReadCount)
                dotView.tag = KEY_PREFIX + position
                addView(dotView)
            }
            position++
        }
    }

    private fun getDotView(layoutId: Int): View? {
        if (layoutId < 0) {
            return null
        }
        return LayoutInflater.from(context)
            .inflate(layoutId, this, false)
    }

    /**
     * Returns null when bindLayout created no dot for that position.
     */
    fun getRedDot(position: Int): View? {
        return this.findViewWithTag("$KEY_PREFIX$position")
    }

    companion object {

        const val KEY_PREFIX = "key_"

    }
}
