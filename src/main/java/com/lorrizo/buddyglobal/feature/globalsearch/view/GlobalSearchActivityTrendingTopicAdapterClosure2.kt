/*
 * Returns a new, empty TrendingTopicAdapter each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

internal object GlobalSearchActivityTrendingTopicAdapterClosure2 : () -> TrendingTopicAdapter {
    override fun invoke(): TrendingTopicAdapter = TrendingTopicAdapter(mutableListOf())
}
