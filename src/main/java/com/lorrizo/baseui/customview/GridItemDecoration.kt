/*
 * Computes per-item offsets for a grid RecyclerView. A given number of leading header positions
 * get no offsets, and each remaining item is placed in a column by its index modulo spanCount.
 * Horizontal gaps are shared between neighbouring columns so every column loses the same width,
 * and an optional edge mode also pads the outer sides. The first row gets its own top spacing, and
 * every item gets half the vertical spacing below it. All dp inputs are converted to pixels once,
 * at construction.
 */
package com.lorrizo.baseui.customview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 网格布局的[RecyclerView.LayoutManager]间距绘制
 */
class GridItemDecoration @JvmOverloads constructor(
    private val spanCount: Int = 0,
    parentTopSpacingDp: Int = 0,
    horizonSpacingDp: Int = 0,
    verticalSpacingDp: Int = 0,
    private var hasHeader: Int = 0,
    /**
     * 间距是否在四周均匀分配，否则仅在中间间隔
     */
    private var includeEdge: Boolean = false,
    leftSpacingDp: Int = 0,
    rightSpacingDp: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * 水平间距
     */
    private var horizontalSpacing = SizeUtils.dp2px(horizonSpacingDp.toFloat())

    /**
     * 垂直间距
     */
    private var verticalSpacing = SizeUtils.dp2px(verticalSpacingDp.toFloat())

    /**
     * The top offset for the first row (curPos below spanCount), used instead of half the vertical
     * spacing.
     */
    private var parentTopSpacing = SizeUtils.dp2px(parentTopSpacingDp.toFloat())

    /**
     * 左侧间距
     */
    private var parentLeftSpacing = SizeUtils.dp2px(leftSpacingDp.toFloat())

    /**
     * 右侧间距
     */
    private var parentRightSpacing = SizeUtils.dp2px(rightSpacingDp.toFloat())


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(view)
        // The index of the last adapter item, which is -1 when there is no adapter or it is empty.
        val totalSize = (parent.adapter?.itemCount ?: 0) - 1

        // A view with no adapter position gets half the spacing on every side.
        if (pos < 0) {
            outRect.left = horizontalSpacing / 2
            outRect.right = horizontalSpacing / 2
            outRect.top = verticalSpacing / 2
            outRect.bottom = verticalSpacing / 2
            return
        }

        /**
         * header 以及超出 adapter 范围的位置不设置间距
         */
        if (pos < hasHeader || pos > totalSize) {
            return
        }

        val curPos = pos - hasHeader
        // Requires a non-zero spanCount; with the default of 0 this division throws an
        // ArithmeticException.
        val spanIndex = curPos % spanCount

        if (includeEdge) {
            // Explicit side padding applies only for one or two columns with equal, non-zero left
            // and right values. With two columns, column 0 gets the left padding and column 1 gets
            // the right padding, each with half the gap on its inner side.
            if (spanCount <= 2 && parentLeftSpacing != 0 && parentLeftSpacing == parentRightSpacing) {
                if (curPos % spanCount == 0) {
                    outRect.left = parentLeftSpacing
                    outRect.right = horizontalSpacing / 2
                } else if ((curPos + 1) % spanCount == 0) {
                    outRect.left = horizontalSpacing / 2
                    outRect.right = parentRightSpacing
                } else {
                    outRect.left = horizontalSpacing / 2
                    outRect.right = horizontalSpacing / 2
                }
            } else {
                // Example with spanCount 3 and spacing 30 px: lefts are 30, 20, 10 and rights are
                // 10, 20, 30. Each column loses 40 px, and each pair of neighbours sums to 30.
                outRect.left = horizontalSpacing - spanIndex * horizontalSpacing / spanCount
                outRect.right = (spanIndex + 1) * horizontalSpacing / spanCount
            }
        } else {
            // Example with spanCount 3 and spacing 30 px: lefts are 0, 10, 20 and rights are 20,
            // 10, 0. Each column loses 20 px, and the outer edges get no padding.
            outRect.left = (spanIndex * horizontalSpacing) / spanCount
            outRect.right = horizontalSpacing - (spanIndex + 1) * horizontalSpacing / spanCount
        }
        if (curPos < spanCount) {
            outRect.top = parentTopSpacing
        } else {
            outRect.top = verticalSpacing / 2
        }
        outRect.bottom = verticalSpacing / 2
    }
}
