/*
 * Zero-argument callback that does nothing; because it is an object, a single instance is shared.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object FashionDesignerPageStep2ActivityMSelectPhotoLauncherClosure1x2x1x1 : () -> Unit  {
    override fun invoke() {}
}
