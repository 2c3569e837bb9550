/*
 * Supplies a new SearchSuggestedAdapter with an empty list each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import com.lorrizo.buddyglobal.feature.globalsearch.view.SearchSuggestedAdapter

internal object GlobalSearchFragmentRecommendAdapterClosure2 : () -> SearchSuggestedAdapter {
    override fun invoke(): SearchSuggestedAdapter {
        return SearchSuggestedAdapter(arrayListOf())
    }
}
