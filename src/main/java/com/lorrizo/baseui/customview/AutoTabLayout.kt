/*
 * AutoTabLayout is a scrollable TabLayout that spaces its tab views according to a layout mode
 * read from XML. Each time the size changes, the chosen mode reads the tab views' measured widths
 * and works out start, end and between-tab margins. It writes those margins into each tab's
 * MarginLayoutParams, passes each tab's bounds to the attached AutoRedDotBar and posts a relayout.
 * Tabs are pooled RedDotTab objects whose custom views come from the Adapter and are refreshed
 * when selection changes. The centering modes store an initial scroll offset, which onLayout
 * applies, and every scroll is mirrored to the red dot bar.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pools
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lorrizo.baseui.R
import com.lorrizo.baseutil.utils.SizeUtils

class AutoTabLayout : TabLayout {

    /**
     * These are the accepted values of the layoutMode attribute; any other string falls through to
     * the space-limit branch in setPaddingForChildren.
     */
    companion object {
        const val LAYOUT_MODE_WIDTH_FIXED = "width_fixed"
        const val LAYOUT_MODE_SPACE_LIMIT = "space_limit"
        const val LAYOUT_MODE_CENTER = "center"
        const val LAYOUT_MODE_TWO_TAB_ABSOLUTE_CENTER = "absolute_center"
        const val LAYOUT_MODE_SPACE_BETWEEN = "space_between"
        const val LAYOUT_MODE_MARGIN_LIMIT = "margin_limit"
    }

    constructor(context: Context) : super(context) {
        initDefault()
    }

    /**
     * The XML constructor reads the spacing dimensions before initDefault runs. minSpacing
     * defaults to SizeUtils.toBudPx(10), and layoutMode defaults to space_limit when the attribute
     * is absent.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.AutoTabLayout).let {

            marginSize = it.getDimension(R.styleable.AutoTabLayout_marginSize, 0f).toInt()
            minSpacing = it.getDimension(R.styleable.AutoTabLayout_minSpacing, SizeUtils.toBudPx(10).toFloat()).toInt()
            extraMarginEnd = it.getDimension(R.styleable.AutoTabLayout_extraMarginEnd, 0f).toInt()
            layoutMode = it.getString(R.styleable.AutoTabLayout_layoutMode) ?: LAYOUT_MODE_SPACE_LIMIT

            it.recycle()
            initDefault()

        }
    }

    /**
     * Scrollable mode lets the tab row grow wider than the view. resetTabMargin removes the width
     * limits so each tab's measured width is its content width.
     */
    private fun initDefault() {
        tabMode = MODE_SCROLLABLE
        tabGravity = GRAVITY_FILL
        resetTabMargin()
    }

    private var mAdapter: Adapter? = null
    private var mTabLayoutId = -1
    private var mRedDotBar: AutoRedDotBar? = null
    /**
     * Holds up to 16 released tabs for reuse; createTabFromPool builds a RedDotTab when the pool
     * is empty.
     */
    private val mTabPool: Pools.Pool<Tab> = Pools.SynchronizedPool(16)
    private var mCallback: (view: View, isSelect: Boolean, pos: Int) -> Unit = { _: View, _: Boolean, _: Int -> }

    private var layoutMode = LAYOUT_MODE_SPACE_LIMIT

    private var marginSize = 0

    private var minSpacing = 0

    private var extraMarginEnd = 0

    /**
     * Set by the two centering modes and applied and cleared by initialScrollTo after layout.
     */
    private var initialScrollX = 0

    /**
     * Adds count empty tabs, stores the adapter under the Adapter type and then runs setUp; no red
     * dot bar is attached on this path.
     */
    fun setUpWithData(count: Int, adapter: NoRedDotAdapter) {
        for (i in 0 until count) {
            addTab(newTab())
        }
        mAdapter = adapter as Adapter
        setUp()
    }

    /**
     * The superclass call runs first so the pager's tabs exist before setUp walks them.
     */
    fun setupWithViewPager(viewPager: ViewPager?, redDotBar: AutoRedDotBar?, adapter: Adapter) {
        super.setupWithViewPager(viewPager)
        this.mRedDotBar = redDotBar
        this.mAdapter = adapter
        setUp()
    }

    fun setMinSpacing(spacing: Int) {
        this.minSpacing = spacing
    }

    /**
     * For every tab this builds or refreshes the custom view, turns off long-press and the
     * tooltip, and copies the adapter's red dot layout id onto the RedDotTab (-1 without an
     * adapter). It then binds the bar and keeps custom views in step with selection changes.
     */
    private fun setUp() {
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            if (tab != null) {
                updateTabTextView(tab, i == selectedTabPosition)
                tab.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.tooltipText = null
                }
                // Horizontal padding is cleared so that measuredWidth, which every layout mode
                // relies on, covers only the tab's content.
                tab.view.setPadding(0, tab.view.paddingTop, 0, tab.view.paddingBottom);
                (tab as RedDotTab).layoutId = mAdapter?.getRedDotLayout(i) ?: -1
            }
        }
        bindRedDotBar()
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab) {
            }

            override fun onTabUnselected(tab: Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabSelected(tab: Tab) {
                updateTabTextView(tab, true)
            }
        })

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Margins depend on measuredWidth, so they are recomputed whenever the view is resized.
        setPaddingForChildren()
    }

    private fun setPaddingForChildren() {
        when (layoutMode) {
            LAYOUT_MODE_WIDTH_FIXED -> {
                applyWidthFixed()
            }
            LAYOUT_MODE_CENTER -> {
                applyCenter()
            }
            LAYOUT_MODE_TWO_TAB_ABSOLUTE_CENTER -> {
                applyAbsoluteCenter()
            }
            LAYOUT_MODE_MARGIN_LIMIT -> {
                applyMarginLimit()
            }
            LAYOUT_MODE_SPACE_BETWEEN -> {
                applySpaceBetween()
            }
            else -> {
                applySpaceLimit()
            }
        }
    }

    //均分  根据数量和间距要求，计算每个tab的宽度和padding，然后等比例设置margin
    private fun applyWidthFixed() {
        val childList = arrayOfNulls<Int>(tabCount).apply {
            for (i in 0 until tabCount) {
                this[i] = 0
            }
        }

        measureChild(childList)

        val parentWidth = measuredWidth

        val totalSpacing = tabCount - 1

        // Despite its name, this holds the widest tab's width; widths 60, 80 and 100 give 100.
        val totalTabWidth = childList.fold(0) { acc, width -> maxOf(width ?: 0, acc) }

        // The remaining width is shared among the tabCount - 1 gaps. For example, a width of 1000,
        // 3 tabs with a widest of 100 and a marginSize of 50 give (1000 - 300 - 100) / 2 = 300.
        val tabPadding = (parentWidth - tabCount * totalTabWidth - marginSize * 2).let {
            // When the widest tab times the count plus both margins exceeds the view, the gap
            // falls back to minSpacing. With exactly one tab totalSpacing is 0 and minSpacing is
            // used as well.
            if (it < 0 || totalSpacing == 0) minSpacing else (it / totalSpacing)
        }

        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            if (tab != null && tab.view != null) {
                // Each tab is padded evenly on both sides up to the widest width, so a 60 px tab
                // next to a 100 px widest tab gets 20 px on each side.
                val wrappedContentWidth = (totalTabWidth - tab.view!!.measuredWidth) / 2
                tab.view?.setPadding(wrappedContentWidth, 0, wrappedContentWidth, 0)
            }
        }

        setAutoLayoutParams(
            marginSize,
            marginSize,
            tabPadding
        )
    }

    //居中
    private fun applyCenter() {
        // Tabs are split into a left half and a right half; with an odd count, the middle tab is
        // split down its centre. The outer margins then grow so the split point lands at the
        // view's horizontal centre. For example, a width of 1000, tabs of 100 and 120 and a
        // minSpacing of 20 give sides of 110 and 130, a startMargin of 390, an endMargin of 370
        // and a scroll of 0.
        var totalTabLeftWidth = 0
        var totalTabRightWidth = 0
        var startMargin = minSpacing / 2
        var endMargin = minSpacing / 2
        for (i in 0 until tabCount) {
            val tab = getTabAt(i) as RedDotTab
            val tabView = tab.view
            val startPadding = if (i == 0) 0 else minSpacing / 2
            val endPadding = if (i == tabCount - 1) 0 else minSpacing / 2
            if (tabCount % 2 == 1 && i == (tabCount / 2)) {
                totalTabLeftWidth += startPadding + tabView.measuredWidth / 2
                totalTabRightWidth += tabView.measuredWidth / 2 + endPadding
            } else {
                if (i < tabCount / 2) {
                    totalTabLeftWidth += startPadding + tabView.measuredWidth + endPadding
                } else {
                    totalTabRightWidth += startPadding + tabView.measuredWidth + endPadding
                }
            }
        }
        // The end margin is never less than extraMarginEnd.
        endMargin = endMargin.coerceAtLeast(extraMarginEnd)
        if (totalTabLeftWidth + startMargin < measuredWidth / 2) startMargin = measuredWidth / 2 - totalTabLeftWidth
        if (totalTabRightWidth + endMargin < measuredWidth / 2) endMargin = measuredWidth / 2 - totalTabRightWidth
        // This is positive only when the left half plus its margin is wider than half the view.
        // For example, a left half of 600 with a start margin of 10 in a 1000 px view gives 110.
        initialScrollX = totalTabLeftWidth + startMargin - measuredWidth / 2
        setAutoLayoutParams(
            startMargin,
            endMargin,
            minSpacing
        )
    }

    //两个tab，文字绝对居中
    private fun applyAbsoluteCenter() {
        // This mode only handles exactly two tabs; any other count leaves the margins unchanged.
        if (tabCount != 2) return
        val firstTab = getTabAt(0) as RedDotTab
        val secondTab = getTabAt(1) as RedDotTab
        // Each tab is centred in a column at least toBudPx(125) wide, and this is half of that
        // column's spare width; a tab 50 px narrower than the column gets 25.
        var leftColumnWidth = (SizeUtils.toBudPx(125).coerceAtLeast(firstTab.view.measuredWidth) - firstTab.view.measuredWidth) / 2
        var rightColumnWidth = (SizeUtils.toBudPx(125).coerceAtLeast(secondTab.view.measuredWidth) - secondTab.view.measuredWidth) / 2
        // When the two inner gaps add up to less than toBudPx(30), the shortfall is split evenly
        // between them.
        if (leftColumnWidth + rightColumnWidth < SizeUtils.toBudPx(30)) {
            val paddingWidth = (SizeUtils.toBudPx(30) - leftColumnWidth - rightColumnWidth) / 2
            leftColumnWidth += paddingWidth
            rightColumnWidth += paddingWidth
        }
        // Each side is the tab plus its inner gap, and the sides are centred around the middle of
        // the view exactly as in applyCenter.
        val totalTabLeftWidth = firstTab.view.measuredWidth + leftColumnWidth
        val totalTabRightWidth = secondTab.view.measuredWidth + rightColumnWidth
        var startMargin = minSpacing / 2
        var endMargin = minSpacing / 2
        endMargin = endMargin.coerceAtLeast(extraMarginEnd)
        if (totalTabLeftWidth + startMargin < measuredWidth / 2) startMargin = measuredWidth / 2 - totalTabLeftWidth
        if (totalTabRightWidth + endMargin < measuredWidth / 2) endMargin = measuredWidth / 2 - totalTabRightWidth
        initialScrollX = totalTabLeftWidth + startMargin - measuredWidth / 2
        // The bounds are built here instead of in setChildMarginHorizontal because the two inner
        // margins can differ.
        val boundsMap = mutableMapOf<Int, Rect>()
        var tabWidth = startMargin
        var tabView = firstTab.view
        (tabView.layoutParams as MarginLayoutParams).apply {
            marginStart = startMargin
            marginEnd = leftColumnWidth
            tabView.layoutParams = this
        }
        boundsMap[0] = Rect(tabWidth, 0, tabWidth + tabView.measuredWidth, tabView.measuredHeight)
        tabWidth += (tabView.measuredWidth + leftColumnWidth)
        tabView = secondTab.view
        (tabView.layoutParams as MarginLayoutParams).apply {
            marginStart = rightColumnWidth
            marginEnd = endMargin
            tabView.layoutParams = this
        }
        tabWidth += rightColumnWidth
        boundsMap[1] = Rect(tabWidth, 0, tabWidth + tabView.measuredWidth, tabView.measuredHeight)
        mRedDotBar?.onSetTabBounds(boundsMap)
        // The relayout is posted so the new layout params take effect on a later layout pass.
        post { requestLayout() }
    }


    //tab间间距完全等长
    private fun applySpaceBetween() {
        val childList = arrayOfNulls<Int>(tabCount).apply {
            for (i in 0 until tabCount) {
                this[i] = 0
            }
        }
        // Gaps are counted at both edges as well as between tabs. For example, 3 tabs totalling
        // 700 in a width of 1000 give 300 / 4 = 75. If even minSpacing gaps do not fit, minSpacing
        // is used.
        val totalTabWidth = measureChild(childList)
        val parentWidth = measuredWidth
        val totalSpacing = tabCount + 1
        val tabPadding = if (totalTabWidth > parentWidth - minSpacing * totalSpacing) {
            minSpacing
        } else {
            (parentWidth - totalTabWidth) / totalSpacing
        }
        setAutoLayoutParams(
            tabPadding,
            tabPadding,
            tabPadding
        )
    }

    //间距尽量返回非自适应，最大时自适应
    private fun applySpaceLimit() {
        val childList = arrayOfNulls<Int>(tabCount).apply {
            for (i in 0 until tabCount) {
                this[i] = 0
            }
        }

        val totalWrappedContentWidth = measureChild(childList)

        val parentWidth = measuredWidth

        val totalSpacing = tabCount - 1

        // Leftover width is spread over the gaps between tabs only when the tabs, both margins and
        // minimum gaps fit. For example, a width of 1000, a margin of 20, a minSpacing of 20 and 3
        // tabs totalling 600 give (1000 - 600 - 40) / 2 = 180. A single tab, or a row that does
        // not fit, uses minSpacing.
        val tabPadding =
            if (totalSpacing != 0 && parentWidth - marginSize * 2 - minSpacing * totalSpacing >= totalWrappedContentWidth) {
                (parentWidth - totalWrappedContentWidth - marginSize * 2) / totalSpacing
            } else {
                minSpacing
            }

        setAutoLayoutParams(
            marginSize,
            marginSize,
            tabPadding
        )
    }


    //tab间间距固定，且左右间距尽量为止，最小时自适应
    private fun applyMarginLimit() {
        val childList = arrayOfNulls<Int>(tabCount).apply {
            for (i in 0 until tabCount) {
                this[i] = 0
            }
        }

        val totalWrappedContentWidth = measureChild(childList)

        val parentWidth = measuredWidth

        val totalSpacing = tabCount - 1

        var margin = marginSize
        val tabPadding = minSpacing

        // The gaps stay at minSpacing; when everything fits, the outer margins grow to centre the
        // row. For example, a width of 1000, 3 tabs totalling 600 and a minSpacing of 20 give a
        // margin of (1000 - 600 - 40) / 2 = 180. Otherwise marginSize is kept.
        if (parentWidth - marginSize * 2 - minSpacing * totalSpacing - totalWrappedContentWidth >= 0) {
            margin = (parentWidth - totalWrappedContentWidth - totalSpacing * minSpacing) / 2
        }

        setAutoLayoutParams(
            margin,
            margin,
            tabPadding
        )
    }

    /**
     * Stores each tab view's current measured width in childList and returns their sum; missing
     * tabs keep 0.
     */
    private fun measureChild(childList: Array<Int?>): Int {
        var totalWrappedContentWidth = 0
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            if (tab != null && tab.view != null) {
                val measuredWrappedContentWidth = tab.view!!.measuredWidth
                childList[i] = measuredWrappedContentWidth
                totalWrappedContentWidth += measuredWrappedContentWidth
            }
        }
        return totalWrappedContentWidth
    }


    private fun setAutoLayoutParams(startMargin: Int, endMargin: Int, tabPadding: Int) {
        setChildMarginHorizontal(startMargin, endMargin, tabPadding)
    }


    /**
     * The first tab takes startMargin, the last takes endMargin, and each inner side takes half of
     * tabMargin, so neighbours sit tabMargin apart (an odd value loses 1 px). A single tab gets
     * both outer margins.
     */
    private fun setChildMarginHorizontal(startMargin: Int, endMargin: Int, tabMargin: Int) {
        var tabWidth = 0
        val boundsMap = mutableMapOf<Int, Rect>()
        for (i in 0 until tabCount) {
            val tab = getTabAt(i) as RedDotTab
            val tabView = tab.view
            val actualStartMargin = if (i == 0) startMargin else tabMargin / 2
            val actualEndMargin = if (i == tabCount - 1) endMargin else tabMargin / 2
            (tabView.layoutParams as MarginLayoutParams).apply {
                marginStart = actualStartMargin
                marginEnd = actualEndMargin
                tabView.layoutParams = this
            }
            tabWidth += actualStartMargin
            // tabWidth is the running x offset. With start margin 20, tabMargin 30 and 100 px
            // tabs, tab 0 spans 20..120 and tab 1 spans 150..250.
            boundsMap[i] = Rect(tabWidth, 0, tabWidth + tabView.measuredWidth, tabView.measuredHeight)
            tabWidth += (tab.view.measuredWidth + actualEndMargin)
        }
        post { requestLayout() }
        mRedDotBar?.onSetTabBounds(boundsMap)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The pending initial scroll is attempted after every layout pass until it takes hold.
        initialScrollTo()
    }

    /**
     * scrollTo can be clamped while the content is still too narrow, so the offset is kept and
     * retried until scrollX matches. It is then reset so later layouts leave the user's scroll
     * alone.
     */
    private fun initialScrollTo() {
        if (initialScrollX > 0) {
            scrollTo(initialScrollX, 0)
            if (initialScrollX == scrollX) {
                initialScrollX = 0
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Keeps the red dot bar scrolled in step with the tab strip.
        mRedDotBar?.scrollTo(l, t)
    }

    /**
     * The custom view is inflated from the adapter once per tab, and after that only updated with
     * the selection state and position; without an adapter, nothing happens.
     */
    private fun updateTabTextView(tab: Tab, isSelect: Boolean) {
        if (mAdapter != null) {
            if (tab.customView == null)
                mAdapter?.getTabViewLayout()?.let { tab.setCustomView(it) }
            tab.customView?.let { mAdapter?.updateTabView(it, isSelect, tab.position) }
        }
    }

    // Clears TabLayout's private min/max tab width so tabs wrap their content
    private fun resetTabMargin() {
        // Material's TabLayout fields are accessed by name; getDeclaredField throws
        // NoSuchFieldException if the field is absent.
        TabLayout::class.java.getDeclaredField("requestedTabMaxWidth").let {
            it.isAccessible = true
            it.setInt(this, 0)
        }
        TabLayout::class.java.getDeclaredField("requestedTabMinWidth").let {
            it.isAccessible = true
            it.setInt(this, 0)
        }
    }


    override fun createTabFromPool(): Tab {
        // The pool falls back to a new RedDotTab, which the casts to RedDotTab elsewhere depend
        // on.
        return mTabPool.acquire() ?: RedDotTab()
    }

    override fun releaseFromTabPool(tab: Tab): Boolean {
        return mTabPool.release(tab)
    }

    private fun bindRedDotBar() {
        mRedDotBar?.bindLayout(this)
    }

    /**
     * Stores the count on the tab, then lets the adapter update the bar's red dot view for that
     * position if one exists. A position with no tab does nothing.
     */
    fun notifyRedDotChange(position: Int, unReadNum: Int) {
        getTabAt(position)?.let { tabAt ->
            (tabAt as RedDotTab).unReadCount = unReadNum
            mRedDotBar?.getRedDot(position)?.let {
                mAdapter?.updateRedDot(it, position, unReadNum)
            }
        }
    }

    fun clearRedDot(position: Int) {
        // Clearing goes through the same path with a count of 0.
        notifyRedDotChange(position, 0)
    }

}
