package com.lorrizo.baseui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoHorizontalScrollViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * Reporting no horizontal scroll stops nested scrollable children from deferring swipes to
     * this pager; paging still works via setCurrentItem.
     */
    override fun canScrollHorizontally(direction: Int): Boolean = false

    /** Swipes are neither taken from the children nor handled, so a drag never changes the page. */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    override fun onTouchEvent(ev: MotionEvent): Boolean = false

}
