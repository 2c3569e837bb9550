/*
 * Builds a fresh FeedListAdapter over an empty mutable list on each call.
 */
package com.lorrizo.buddyglobal.feature.feed.view

internal object FeedListFragmentStatusAdapterClosure2 : Function0<FeedListAdapter> {
    override fun invoke(): FeedListAdapter {
        return FeedListAdapter(arrayListOf())
    }

}
