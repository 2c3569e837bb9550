/*
 * Computes RecyclerView item offsets for a single row or column of items. The constructor converts
 * all dp arguments to pixels once. getItemOffsets skips header positions, then gives each content
 * item half the spacing on each side that faces a neighbour, so two neighbours add up to the full
 * gap. The ends of the list get the parent spacing instead, and the cross axis always gets the
 * parent spacing for that axis.
 */
package com.lorrizo.baseui.customview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

class LinearItemDecoration(
    spacingDp: Int = 0,
    parentTopSpacingDp: Int = 0,
    parentBottomSpacingDp: Int = 0,
    parentLeftSpacingDp: Int = 0,
    parentRightSpacingDp: Int = 0,
    //头部View的数目
    private var headerCount: Int = 0,
    private var isVertical: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Despite the Dp suffix, this and the four parent fields hold pixels once init has run.
     */
    private var spacingDp = 0

    private var parentTopSpacingDp = 0

    private var parentBottomSpacingDp = 0

    private var parentLeftSpacingDp = 0

    private var parentRightSpacingDp = 0


    init {
        // The conversion happens once, so spacing stays fixed if the screen density later changes.
        this.spacingDp = SizeUtils.dp2px(spacingDp.toFloat())
        this.parentTopSpacingDp = SizeUtils.dp2px(parentTopSpacingDp.toFloat())
        this.parentBottomSpacingDp = SizeUtils.dp2px(parentBottomSpacingDp.toFloat())
        this.parentLeftSpacingDp = SizeUtils.dp2px(parentLeftSpacingDp.toFloat())
        this.parentRightSpacingDp = SizeUtils.dp2px(parentRightSpacingDp.toFloat())
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A negative position (the view has no layout position) gets the middle-item offsets
        // without any header or end checks.
        val position = parent.getChildLayoutPosition(view)
        // With no adapter this is -1, so every non-negative position returns early below.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        if (isVertical) {
            //垂直
            if (position < 0) {
                outRect.left = parentLeftSpacingDp
                outRect.right = parentRightSpacingDp
                outRect.top = spacingDp / 2
                outRect.bottom = spacingDp / 2
                return
            }
            //如果是顶部布局，则不处理，如果recyclerView包含头布局，就需要处理头布局的分隔样式
            if (position < headerCount) return
            //如果position大于最后一个位置，就表示是顶部布局ID，不需要处理
            if (position > lastPosition) return
            //在这里处理顶部布局外的其他子布局
            val itemPosition = position - headerCount
            //第一个
            if (itemPosition == 0 && position == lastPosition) {
                // Only one content item exists when it is both the first after the headers and the
                // last, e.g. headerCount 1 and itemCount 2 at position 1, so it gets both parent
                // edges.
                outRect.top = parentTopSpacingDp
                outRect.bottom = parentBottomSpacingDp
            } else if (itemPosition == 0) {
                outRect.top = parentTopSpacingDp
                // Integer halving loses an odd pixel: spacing 31px gives 15 below the first item
                // and 15 above the second, a 30px gap.
                outRect.bottom = spacingDp / 2
            }
            //最后一个
            else if (lastPosition > 0 && position == lastPosition) {
                // The lastPosition > 0 check matters only when position 0 is both first and last,
                // and that case is already taken by the first branch.
                outRect.top = spacingDp / 2
                outRect.bottom = parentBottomSpacingDp
            }
            //其他
            else {
                outRect.top = spacingDp / 2
                outRect.bottom = spacingDp / 2
            }
            // The cross-axis padding is applied to every content item, whichever branch was taken
            // above.
            outRect.left = parentLeftSpacingDp
            outRect.right = parentRightSpacingDp
        } else {
            //水平
            if (position < 0) {
                // The same rules as the vertical branch, with left and right acting as the main
                // axis.
                outRect.left = spacingDp / 2
                outRect.right = spacingDp / 2
                outRect.top = parentTopSpacingDp
                outRect.bottom = parentBottomSpacingDp
                return
            }
            //如果是顶部布局，则不处理，如果recyclerView包含头布局，就需要处理头布局的分隔样式
            if (position < headerCount) return
            //如果position大于最后一个位置，就表示是顶部布局ID，不需要处理
            if (position > lastPosition) return
            //在这里处理顶部布局外的其他子布局
            val itemPosition = position - headerCount
            //第一个
            if (itemPosition == 0 && position == lastPosition) {
                // A lone content item gets the left and right parent spacing.
                outRect.left = parentLeftSpacingDp
                outRect.right = parentRightSpacingDp
            } else if (itemPosition == 0) {
                outRect.left = parentLeftSpacingDp
                outRect.right = spacingDp / 2
            }
            //最后一个
            else if (lastPosition > 0 && position == lastPosition) {
                outRect.left = spacingDp / 2
                outRect.right = parentRightSpacingDp
            }
            //其他
            else {
                outRect.left = spacingDp / 2
                outRect.right = spacingDp / 2
            }
            // In horizontal mode the top and bottom parent spacing pads every content item.
            outRect.top = parentTopSpacingDp
            outRect.bottom = parentBottomSpacingDp
        }
    }
}
