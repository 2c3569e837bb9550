/*
 * Factory object whose every call returns a new VerticalRecyclerViewAdapter backed by a fresh,
 * empty ArrayList.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object PronounsActivityVerticalRecyclerViewAdapterClosure2 : () -> VerticalRecyclerViewAdapter {
    override fun invoke(): VerticalRecyclerViewAdapter {
        return VerticalRecyclerViewAdapter(ArrayList())
    }
}
