// Stand-in for ConsecutiveScroller (com.github.donkingliang:ConsecutiveScroller, JitPack, not served):
// the pager the app places last in a ConsecutiveScrollerLayout. A plain androidx ViewPager (served);
// the layout gives it the viewport's height so its pages fill the screen once scrolled up.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Adds nothing to ViewPager; its height comes from ConsecutiveScrollerLayout.
 */
public class ConsecutiveViewPager extends ViewPager {

    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
