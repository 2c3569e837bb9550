/*
 * Supplies a new SystemAlbumGroupLandAdapter backed by an empty list each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.unity.view

internal object SelectSystemPhotoActivityAlbumGroupAdapterClosure2 : () -> SystemAlbumGroupLandAdapter {
    override fun invoke(): SystemAlbumGroupLandAdapter {
        return SystemAlbumGroupLandAdapter(arrayListOf())
    }
}
