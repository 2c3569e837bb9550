package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

object GameCenterPageStep2ActivityMSelectPhotoLauncherClosure1x2x1x2 : (Int, List<PhotoInfo>) -> Unit {
    /**
     * Accepts an index and list but ignores both, doing no work.
     */
    override fun invoke(i: Int, list: List<PhotoInfo>) {
        // The nested no-op callback is referenced but never invoked
        GameCenterPageStep2ActivityMSelectPhotoLauncherClosure1x2x1x2x1
    }
}
