/*
 * Builds a new TrendingTopicAdapter over an empty mutable list each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

internal object SingleSearchActivityTrendingTopicAdapterClosure2 : () -> TrendingTopicAdapter {

    override fun invoke(): TrendingTopicAdapter {
        return TrendingTopicAdapter(arrayListOf())
    }
}
