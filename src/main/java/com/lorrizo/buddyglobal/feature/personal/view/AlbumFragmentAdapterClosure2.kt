/*
 * Singleton factory: each call builds a new AlbumTypeAdapter over an empty mutable list.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object AlbumFragmentAdapterClosure2 : () -> AlbumTypeAdapter {
    override fun invoke(): AlbumTypeAdapter = AlbumTypeAdapter(mutableListOf())
}
