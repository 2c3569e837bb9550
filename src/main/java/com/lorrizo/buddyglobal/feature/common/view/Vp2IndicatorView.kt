/*
 * Draws one dot per page for a ViewPager2 and keeps the count and highlight in step with it.
 * attachToViewPager2 registers two listeners. The page-change callback moves the highlight and
 * redraws. The adapter observer recounts pages through updatePageCount, which also clamps the
 * highlight and switches visibility. onMeasure sizes the view to fit the dots plus padding, and
 * onDraw centres them in whatever width the view ends up with. pageCount and currentPage are the
 * only state the listeners and the drawing share.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lorrizo.baseutil.utils.dp

/**
 * Dot indicator for a ViewPager2 (one dot a page, the current one highlighted), as under the
 * player pages of a public server row. It hides itself when there is one page or none.
 */
class Vp2IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Both sizes are pixel values converted once at construction. One dot is 2 * dotRadius wide,
     * and dotSpacing is the empty gap between two dots.
     */
    private val dotRadius = 3.dp.toFloat()
    private val dotSpacing = 6.dp.toFloat()

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    /**
     * Unselected dots are the same white with a partial alpha channel, so only the selected dot is
     * drawn at full strength.
     */
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#66FFFFFF") }

    private var pageCount = 0
    private var currentPage = 0

    private var viewPager: ViewPager2? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    /**
     * Only full changes, inserts and removals can alter the item count, so moves and per-item
     * changes are not overridden.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updatePageCount()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updatePageCount()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updatePageCount()
    }

    /**
     * Follows the pager's pages and its current item. Call again after the pager gets a new
     * adapter (rows are rebound with a new adapter each time); the old pager and adapter are let go.
     */
    fun attachToViewPager2(pager: ViewPager2) {
        // Detaching first keeps exactly one pager and one adapter observed. Without it, a rebind
        // would leave the old adapter's changes still resetting this view's count.
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        observedAdapter?.unregisterAdapterDataObserver(adapterObserver)

        viewPager = pager
        observedAdapter = pager.adapter
        observedAdapter?.registerAdapterDataObserver(adapterObserver)
        pager.registerOnPageChangeCallback(pageChangeCallback)
        // The pager may already be past page 0, so reading currentItem here makes the first draw
        // highlight the right dot.
        currentPage = pager.currentItem
        updatePageCount()
    }

    private fun updatePageCount() {
        pageCount = observedAdapter?.itemCount ?: 0
        // Clamps the highlight after removals. With 5 pages on page 4 and 2 removed, pageCount is
        // 3 and currentPage becomes 2. With no pages it becomes 0.
        if (currentPage >= pageCount) {
            currentPage = (pageCount - 1).coerceAtLeast(0)
        }
        visibility = if (pageCount > 1) VISIBLE else GONE
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width for n dots is n diameters plus n-1 gaps. For 3 dots with a 3dp radius and a 6dp
        // gap, that is 18dp + 12dp = 30dp, plus horizontal padding. resolveSize lets the parent's
        // spec cap or replace that size.
        val count = pageCount.coerceAtLeast(0)
        val contentWidth = if (count == 0) 0f else count * dotRadius * 2 + (count - 1) * dotSpacing
        val width = resolveSize((contentWidth + paddingLeft + paddingRight).toInt(), widthMeasureSpec)
        // Height is always one dot's diameter plus vertical padding, whatever the page count.
        val height = resolveSize((dotRadius * 2 + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount <= 1) return
        val contentWidth = pageCount * dotRadius * 2 + (pageCount - 1) * dotSpacing
        // Dots are centred in the view, left to right like the pager.
        var cx = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2 + dotRadius
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until pageCount) {
            canvas.drawCircle(cx, cy, dotRadius, if (i == currentPage) selectedPaint else normalPaint)
            // Each step moves one diameter plus one gap, from one dot's centre to the next.
            cx += dotRadius * 2 + dotSpacing
        }
    }
}
