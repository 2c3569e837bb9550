/*
 * Acts as a no-argument factory that builds a new CollectionsDetailRecyclerViewAdapter on each
 * invocation.
 */
package com.lorrizo.buddyglobal.feature.collections.view

internal object CollectionsDetailActivityAdapterClosure2 : () -> CollectionsDetailRecyclerViewAdapter {
    override fun invoke(): CollectionsDetailRecyclerViewAdapter {
        return CollectionsDetailRecyclerViewAdapter()
    }

}
