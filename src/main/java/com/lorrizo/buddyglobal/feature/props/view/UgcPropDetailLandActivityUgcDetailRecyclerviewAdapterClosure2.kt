/*
 * Factory that returns a new detail adapter backed by an empty mutable list.
 */
package com.lorrizo.buddyglobal.feature.props.view

internal object UgcPropDetailLandActivityUgcDetailRecyclerviewAdapterClosure2 : () -> UgcDetaliRecyclerviewAdapter {
    override fun invoke(): UgcDetaliRecyclerviewAdapter {
        return UgcDetaliRecyclerviewAdapter(ArrayList())
    }
}
