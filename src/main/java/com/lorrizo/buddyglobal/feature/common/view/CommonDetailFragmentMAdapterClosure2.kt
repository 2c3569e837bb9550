/*
 * Supplies a new UGC detail list adapter, starting with an empty list, on each call.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.feature.props.view.UgcDetaliRecyclerviewAdapter

/*
ugc详情recyclerview的adapter
 */
internal object CommonDetailFragmentMAdapterClosure2 : (() -> UgcDetaliRecyclerviewAdapter) {
    override fun invoke(): UgcDetaliRecyclerviewAdapter {
        return UgcDetaliRecyclerviewAdapter(arrayListOf())
    }
}
