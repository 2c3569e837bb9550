/*
 * Singleton factory: each call returns a new DefaultRecommandAdapter.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object AlbumLandFragmentDefaultRecommendAdapterClosure2 :
    () -> DefaultRecommandAdapter {
    override fun invoke(): DefaultRecommandAdapter = DefaultRecommandAdapter()
}
