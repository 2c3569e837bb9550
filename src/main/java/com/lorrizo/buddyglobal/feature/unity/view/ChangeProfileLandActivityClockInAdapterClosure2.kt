/*
 * Each call returns a new SelectStatusPhotoLandAdapter over its own empty list, so no adapter
 * shares data.
 */
package com.lorrizo.buddyglobal.feature.unity.view

/**
 * 打卡adapter
 */
internal object ChangeProfileLandActivityClockInAdapterClosure2 : () -> SelectStatusPhotoLandAdapter {
    override fun invoke(): SelectStatusPhotoLandAdapter {
        return SelectStatusPhotoLandAdapter(arrayListOf())
    }
}
