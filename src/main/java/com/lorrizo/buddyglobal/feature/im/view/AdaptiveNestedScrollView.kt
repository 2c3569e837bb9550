/*
 * Tracks whether this scroll view sits at its top or bottom after each scroll change. Until the
 * bottom is reached, it takes all vertical nested pre-scroll for itself.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * 自适应嵌套滑动：未滑到底部前优先消费嵌套滚动
 */
class AdaptiveNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    var isOnTop = true
    var isOnBottom = false
    var onLeaveTopListener: (() -> Unit)? = null
    var onBackToTopListener: (() -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        val child = getChildAt(0)
        isOnTop = scrollY <= 0
        // Bottom means the child's height fits within scrollY plus the view height; for example,
        // child 2000, height 800 and scrollY 1200 gives true.
        isOnBottom = child.measuredHeight <= scrollY + height
        // Fires only on the step that leaves offset 0.
        if (t > 0 && oldt <= 0) {
            onLeaveTopListener?.invoke()
        }
        // Offset 1 also counts as back at the top.
        if (t <= 1 && oldt > 0) {
            onBackToTopListener?.invoke()
        }
        super.onScrollChanged(l, t, oldl, oldt)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // isOnBottom only updates in onScrollChanged; at the bottom nothing is consumed, so the
        // nested child scrolls.
        if (!isOnBottom) {
            scrollBy(0, dy)
            consumed[1] = dy
        }
    }
}
