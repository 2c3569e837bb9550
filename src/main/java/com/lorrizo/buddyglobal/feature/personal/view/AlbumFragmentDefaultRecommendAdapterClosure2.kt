/*
 * Singleton factory: each call returns a new DefaultRecommandAdapter.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object AlbumFragmentDefaultRecommendAdapterClosure2 :
    () -> DefaultRecommandAdapter {
    override fun invoke(): DefaultRecommandAdapter = DefaultRecommandAdapter()
}
