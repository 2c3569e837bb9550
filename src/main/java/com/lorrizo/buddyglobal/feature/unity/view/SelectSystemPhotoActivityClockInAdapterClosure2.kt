/*
 * Supplies a new SelectStatusPhotoLandAdapter backed by an empty list each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.unity.view

internal object SelectSystemPhotoActivityClockInAdapterClosure2 : () -> SelectStatusPhotoLandAdapter {
    override fun invoke(): SelectStatusPhotoLandAdapter {
        return SelectStatusPhotoLandAdapter(arrayListOf())
    }
}
