/*
 * A load-more footer for the list adapter library that maps its loading, failed and ended states
 * to views in the small_load_more layout.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.lorrizo.buddyglobal.R

class SmallLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int {
        return R.layout.small_load_more
    }

    /**
     * Returning false keeps the end view visible once no more data remains, instead of hiding it.
     */
    override fun isLoadEndGone(): Boolean {
        return false
    }

    override fun getLoadingViewId(): Int {
        return R.id.bud_nrl_top_view_loading
    }

    override fun getLoadFailViewId(): Int {
        return R.id.bud_nrl_top_view_fail
    }

    override fun getLoadEndViewId(): Int {
        return R.id.bud_bottom_text
    }
}
