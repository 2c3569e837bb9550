/*
 * A no-argument callback that does nothing when it is invoked.
 */
package com.lorrizo.buddyglobal.feature.personal.view

object ThreeModelerPageStep2ActivityMSelectPhotoLauncherClosure1x2x1x1 : () -> Unit {
    override fun invoke() {
    }
}
