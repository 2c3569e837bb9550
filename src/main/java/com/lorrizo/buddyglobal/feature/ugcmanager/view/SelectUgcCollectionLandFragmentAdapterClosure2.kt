/*
 * Supplies a factory that builds a new CollectionsLandAdapter with its no-argument constructor on
 * every call.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.view

import com.lorrizo.buddyglobal.feature.collections.view.CollectionsLandAdapter

internal object SelectUgcCollectionLandFragmentAdapterClosure2 : () -> CollectionsLandAdapter {
    override fun invoke(): CollectionsLandAdapter {
        return CollectionsLandAdapter()
    }
}
