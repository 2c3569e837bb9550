/*
 * Callback that asks the held FeedListFragment to fade its refresh button when it runs.
 */
package com.lorrizo.buddyglobal.feature.feed.view

internal class FeedListFragmentMHideTaskClosure2x1(
    private val feedListFragment: FeedListFragment
) : Function0<Unit> {
    override fun invoke() {
        feedListFragment.fadeRefreshBtn()
    }

}
