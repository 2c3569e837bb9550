/*
 * Supplies a new PropPackDetailAdapter each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.feed.view

internal object PropPackDetailActivityAdapterClosure2 : () -> PropPackDetailAdapter {
    override fun invoke(): PropPackDetailAdapter {
        return PropPackDetailAdapter()
    }
}
