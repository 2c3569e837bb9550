// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): the
// 1.x view name used by the layouts and binding classes, handing all pull-to-refresh / load-more work
// (setEnableLoadMore, finishLoadMore, finishRefresh, setNoMoreData, setOnRefreshListener, ...) on to
// the served SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel, 2.x API) it extends.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
