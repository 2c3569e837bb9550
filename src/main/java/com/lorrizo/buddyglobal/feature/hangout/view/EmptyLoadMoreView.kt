/*
 * Load-more footer for the list adapter library in which the loading, failure and end states all
 * point to one view, so each state looks the same.
 */
package com.lorrizo.buddyglobal.feature.hangout.view

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.lorrizo.buddyglobal.R

class EmptyLoadMoreView : LoadMoreView() {

    override fun getLayoutId(): Int {
        return R.layout.empty_load_more_view
    }

    override fun getLoadingViewId(): Int {
        return R.id.cslEmptyLoadMoreView
    }

    override fun getLoadFailViewId(): Int {
        return R.id.cslEmptyLoadMoreView
    }

    override fun getLoadEndViewId(): Int {
        return R.id.cslEmptyLoadMoreView
    }

    /**
     * Returning false keeps the footer visible after loading has ended instead of hiding it.
     */
    override fun isLoadEndGone(): Boolean {
        return false
    }
}
