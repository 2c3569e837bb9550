/*
 * Makes room for a header view above the first item of each group in a RecyclerView and draws it
 * there. The header views come from the nested adapter, which inflates, configures, measures and
 * caches them. getItemOffsets asks the adapter for the group starting at each item and reserves
 * the header's measured height. onDrawOver draws every visible header in that space after the
 * items. With a sticky adapter it holds back the header of the top item's group and draws it last,
 * pinned to the top and pushed up by the next header.
 */
package com.lorrizo.baseui.customview.recycler

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a group header view above the first item of each group of a vertical list, with room made
 * for it above that item. With a sticky adapter the header of the group at the top stays pinned to
 * the top of the list and is pushed up by the next group's header.
 *
 * The header views come from [adapter]: one view per group, inflated once and configured for its
 * group.
 */
class GroupItemDecoration(private val adapter: DecorationAdapter) : RecyclerView.ItemDecoration() {

    /** A group starts at adapter [position]. */
    open class GroupItem(val position: Int)

    abstract class DecorationAdapter(groupItems: List<GroupItem>) {

        /**
         * A copy sorted by start position, so the lastOrNull in groupOf finds the nearest start at
         * or before a position; when two groups share a position, groupAt returns the first.
         */
        private val groups = ArrayList(groupItems).apply { sortBy { it.position } }
        /**
         * One header view per group, inflated on first use and reused; the same view is configured
         * and measured again on every offset and draw pass.
         */
        private val views = HashMap<GroupItem, View>()
        private var decoration: GroupItemDecoration? = null

        /** Makes a new header view. */
        abstract fun inflateGroupView(): View

        /** Fills [groupView] for [groupItem]. */
        abstract fun configureGroupView(groupView: View, groupItem: GroupItem)

        /** Whether the header of the group at the top stays pinned. */
        open fun isSticky(): Boolean = false

        /** Links this adapter to the decoration that draws it. */
        fun bind(decoration: GroupItemDecoration) {
            this.decoration = decoration
        }

        /** The group starting exactly at [position], if any. */
        internal fun groupAt(position: Int): GroupItem? = groups.firstOrNull { it.position == position }

        /** The group [position] belongs to: the last one starting at or before it. */
        internal fun groupOf(position: Int): GroupItem? = groups.lastOrNull { it.position <= position }

        /** The header view of [groupItem], measured for [parent]. */
        internal fun viewFor(groupItem: GroupItem, parent: RecyclerView): View {
            val view = views.getOrPut(groupItem) { inflateGroupView() }
            configureGroupView(view, groupItem)
            // Headers span the list's inner width; before the list is laid out this can be
            // negative, so it is clamped to 0 below.
            val width = parent.width - parent.paddingLeft - parent.paddingRight
            val lp = view.layoutParams
            // A positive fixed height in the view's layout params is used exactly; wrap or match
            // height is measured unbounded, so the view takes its content height.
            val heightSpec = if (lp != null && lp.height > 0) {
                View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(maxOf(width, 0), View.MeasureSpec.EXACTLY), heightSpec)
            // Laid out at the origin because the view is never attached to the list; drawHeader
            // moves the canvas to the header's real place.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            return view
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val group = adapter.groupAt(position) ?: return
        // Only the first item of a group gets top space, equal to its header's height; every other
        // item gets none.
        outRect.top = adapter.viewFor(group, parent).measuredHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        // Sticky state holds three values. The first is the group of the topmost child with a
        // position. The second is the top of that group's header slot if the group's first item is
        // on screen; otherwise it stays MIN_VALUE, meaning the header is pinned at the top. The
        // third is the top of the first other header below, which caps the pinned header's bottom.
        var pinnedGroup: GroupItem? = null
        var pinnedLimit = Int.MAX_VALUE
        var pinnedNaturalTop = Int.MIN_VALUE
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            // The header slot ends where the child's top margin begins.
            val top = child.top - (child.layoutParams as ViewGroup.MarginLayoutParams).topMargin
            // The first child with a position decides the pinned group, even when that child is in
            // the middle of its group.
            if (adapter.isSticky() && pinnedGroup == null) {
                pinnedGroup = adapter.groupOf(position)
            }
            val group = adapter.groupAt(position) ?: continue
            val header = adapter.viewFor(group, parent)
            val headerTop = top - header.measuredHeight
            // The pinned group's own header is skipped here and drawn last, over the others.
            if (group == pinnedGroup && adapter.isSticky()) {
                pinnedNaturalTop = headerTop
                continue
            }
            // The first header below the pinned one pushes it up.
            if (pinnedLimit == Int.MAX_VALUE && adapter.isSticky()) pinnedLimit = headerTop
            drawHeader(c, header, left, headerTop.toFloat())
        }
        if (adapter.isSticky()) {
            val group = pinnedGroup ?: return
            val header = adapter.viewFor(group, parent)
            // Pinned at the top, or lower while its own slot is still lower; never over the next
            // group's header.
            val top = minOf(maxOf(parent.paddingTop, pinnedNaturalTop), pinnedLimit - header.measuredHeight)
            drawHeader(c, header, left, top.toFloat())
        }
    }

    /**
     * Saving and restoring the canvas keeps the translation from reaching later drawing.
     */
    private fun drawHeader(c: Canvas, header: View, left: Float, top: Float) {
        c.save()
        c.translate(left, top)
        header.draw(c)
        c.restore()
    }
}
