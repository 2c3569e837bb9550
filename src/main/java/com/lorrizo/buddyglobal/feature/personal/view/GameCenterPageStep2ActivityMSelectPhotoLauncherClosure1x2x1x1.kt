/*
 * A shared no-argument callback whose invoke does nothing.
 */
package com.lorrizo.buddyglobal.feature.personal.view

object GameCenterPageStep2ActivityMSelectPhotoLauncherClosure1x2x1x1 : () -> Unit {
    override fun invoke() {

    }
}
