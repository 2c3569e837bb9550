/*
 * Factory that creates a store adapter over a new empty list, with a new instance on each invoke.
 */
package com.lorrizo.buddyglobal.feature.props.view

internal object UgcPropStoreLandActivityUgcPropStoreRecyclerViewAdapterClosure2 : () -> UgcPropStoreRecyclerViewAdapter {
    override fun invoke(): UgcPropStoreRecyclerViewAdapter {
        return UgcPropStoreRecyclerViewAdapter(ArrayList())
    }
}
