/*
 * Scroll listener that tints the floating header with color_121212. The alpha grows as the first
 * list item scrolls up, measured against the image view's height.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.lorrizo.baseutil.utils.BudColorUtils
import com.lorrizo.buddyglobal.R

/**
 * Fades in the floating header background as the first item scrolls away.
 */
class CommonDetailFragmentInitHeaderViewClosure3x1(
    private val imgView: View?,
    private val viewFloat: View
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        imgView?.also {
            // Waits until the image is laid out with a nonzero height, which also avoids dividing
            // by zero.
            if (it.height > 0) {
                val firstVisibleItemPosition =
                    recyclerView.layoutManager!!.findViewByPosition(0)
                // Once item 0 leaves the screen this view is null, so the header keeps its last
                // color.
                firstVisibleItemPosition?.also { firstItem ->
                    val scrollY = -firstItem.getTop()
                    viewFloat.setBackgroundColor(
                        BudColorUtils.getColorWithAlpha(
                            scrollY.toFloat() / it.height,
                            ColorUtils.getColor(R.color.color_121212)
                        )
                    )
                }
            }
        }
    }
}
