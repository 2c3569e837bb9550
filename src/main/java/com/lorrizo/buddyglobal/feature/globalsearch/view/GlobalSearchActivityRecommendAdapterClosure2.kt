/*
 * Returns a new, empty GlobalRecommendAdapter each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

internal object GlobalSearchActivityRecommendAdapterClosure2 : () -> GlobalRecommendAdapter {
    override fun invoke(): GlobalRecommendAdapter = GlobalRecommendAdapter(mutableListOf())
}
