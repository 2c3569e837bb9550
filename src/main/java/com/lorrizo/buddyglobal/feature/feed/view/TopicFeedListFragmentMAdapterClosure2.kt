/*
 * Factory that returns a new FeedListAdapter with an empty list.
 */
package com.lorrizo.buddyglobal.feature.feed.view

object TopicFeedListFragmentMAdapterClosure2: () -> FeedListAdapter {
    override fun invoke(): FeedListAdapter {
        return FeedListAdapter(mutableListOf()
        )
    }
}
