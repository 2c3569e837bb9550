package com.lorrizo.buddyglobal.feature.unity.view

/**
 * Creates the album group adapter with an empty list.
 */
internal object SelectSystemPhotoLandActivityAlbumGroupAdapterClosure2 : () -> SystemAlbumGroupLandAdapter {

    /**
     * Each call builds a new adapter, so callers never share one list.
     */
    override fun invoke(): SystemAlbumGroupLandAdapter {
        return SystemAlbumGroupLandAdapter(arrayListOf())
    }
}
