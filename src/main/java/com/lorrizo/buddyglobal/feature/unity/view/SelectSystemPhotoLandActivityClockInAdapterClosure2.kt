package com.lorrizo.buddyglobal.feature.unity.view

/**
 * Creates the clock in adapter with an empty list.
 */
internal object SelectSystemPhotoLandActivityClockInAdapterClosure2 : () -> SelectStatusPhotoLandAdapter {

    /**
     * Each call builds a new adapter over its own empty list, filled later.
     */
    override fun invoke(): SelectStatusPhotoLandAdapter {
        return SelectStatusPhotoLandAdapter(arrayListOf())
    }
}
