/*
 * Builds a fresh DiscoveryTopicAdapter over an empty mutable list on every call.
 */
package com.lorrizo.buddyglobal.feature.feed.view

internal object FeedListFragmentDiscoveryTopicAdapterClosure2 : Function0<DiscoveryTopicAdapter> {
    override fun invoke(): DiscoveryTopicAdapter {
        return DiscoveryTopicAdapter(arrayListOf())
    }

}
