/*
 * Supplies a new TrendingTopicAdapter with an empty list each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import com.lorrizo.buddyglobal.feature.globalsearch.view.TrendingTopicAdapter

internal object GlobalSearchFragmentTrendingTopicAdapterClosure2 : () -> TrendingTopicAdapter {
    override fun invoke(): TrendingTopicAdapter {
        return TrendingTopicAdapter(arrayListOf())
    }
}
