/*
 * Sets only the left offset of each child; RecyclerView adds it as spacing when it lays the child
 * out.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap of [space] px between the items of a horizontal list: every item but the first is pushed
 * right by [space], so there is no gap before the first item or after the last.
 */
class HorizontalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 and NO_POSITION (-1, a child being removed) get no offset; with space 12,
        // items 1, 2 and on each start 12 px after the one before.
        if (position > 0) {
            outRect.left = space
        }
    }
}
