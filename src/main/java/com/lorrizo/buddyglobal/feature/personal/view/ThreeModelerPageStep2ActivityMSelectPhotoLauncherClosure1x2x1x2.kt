/*
 * A callback that takes an index and a photo list and ignores both of them.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

object ThreeModelerPageStep2ActivityMSelectPhotoLauncherClosure1x2x1x2 : (Int, List<PhotoInfo>) -> Unit {
    override fun invoke(p1: Int, p2: List<PhotoInfo>) {
        {}
    }
}
