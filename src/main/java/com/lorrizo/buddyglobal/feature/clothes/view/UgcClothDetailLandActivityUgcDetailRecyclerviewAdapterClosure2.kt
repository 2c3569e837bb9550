/*
 * Builds a new detail list adapter on each call, each one starting with its own empty, mutable
 * comment list.
 */
package com.lorrizo.buddyglobal.feature.clothes.view

import com.lorrizo.buddyglobal.feature.props.view.UgcDetaliRecyclerviewAdapter

internal object UgcClothDetailLandActivityUgcDetailRecyclerviewAdapterClosure2 : () -> UgcDetaliRecyclerviewAdapter {
    override fun invoke(): UgcDetaliRecyclerviewAdapter {
        return UgcDetaliRecyclerviewAdapter(
            commentInfos = arrayListOf()
        )
    }
}
