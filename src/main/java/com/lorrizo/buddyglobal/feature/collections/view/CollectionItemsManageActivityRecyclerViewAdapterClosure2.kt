/*
 * Returns a new CollectionItemsRecyclerViewAdapter each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.collections.view

internal object CollectionItemsManageActivityRecyclerViewAdapterClosure2 : () -> CollectionItemsRecyclerViewAdapter {
    override fun invoke(): CollectionItemsRecyclerViewAdapter {
        return CollectionItemsRecyclerViewAdapter()
    }
}
