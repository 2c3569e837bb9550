/*
 * A no-argument factory that returns a new UgcDetaliRecyclerviewAdapter, built over a fresh empty
 * ArrayList, each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import com.lorrizo.buddyglobal.feature.props.view.UgcDetaliRecyclerviewAdapter
import kotlin.jvm.internal.Lambda

internal object CommentListFragmentMAdapterClosure2 :
    Lambda<UgcDetaliRecyclerviewAdapter>(0), Function0<UgcDetaliRecyclerviewAdapter> {
    override fun invoke(): UgcDetaliRecyclerviewAdapter {
        return UgcDetaliRecyclerviewAdapter(ArrayList())
    }
}
