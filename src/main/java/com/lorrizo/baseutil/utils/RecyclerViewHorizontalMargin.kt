/*
 * An item decoration that gives horizontal lists outer and inner spacing by adapter position.
 */
package com.lorrizo.baseutil.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list: [edgeMargin] before the first and after the last item, and
 * [itemMargin] between neighbouring items.
 */
class RecyclerViewHorizontalMargin(
    private val edgeMargin: Int,
    private val itemMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed have no position and get no offset.
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        // Example: 3 items with edge 16 and item 8 get lefts 16, 8, 8 and rights 0, 0, 16; a
        // single item gets 16 on both sides.
        outRect.left = if (position == 0) edgeMargin else itemMargin
        outRect.right = if (position == count - 1) edgeMargin else 0
    }
}
