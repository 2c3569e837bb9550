/*
 * A single shared callback object; invoking it has no effect.
 */
package com.lorrizo.buddyglobal.feature.personal.view

object GameCenterPageStep2ActivityMSelectPhotoLauncherClosure1x2x1x2x1 : () -> Unit {
    override fun invoke() {

    }
}
