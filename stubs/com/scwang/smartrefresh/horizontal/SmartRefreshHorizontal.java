// Stand-in for SmartRefreshLayout 1.x's SmartRefreshHorizontal (refresh-layout-horizontal, not served).
// The only caller (PronounsActivity) turns both refresh and load-more off, so the view is used as a
// plain container around a horizontally scrolling list; it hands on to the served kernel's
// SmartRefreshLayout, which with both switched off lays out and passes touches to its content.
package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshHorizontal extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
