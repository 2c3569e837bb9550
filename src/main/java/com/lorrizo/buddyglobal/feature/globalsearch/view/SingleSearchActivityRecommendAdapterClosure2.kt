/*
 * Builds a new GlobalRecommendAdapter over an empty mutable list each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

internal object SingleSearchActivityRecommendAdapterClosure2 : () -> GlobalRecommendAdapter {

    override fun invoke(): GlobalRecommendAdapter {
        return GlobalRecommendAdapter(arrayListOf())
    }
}
