/*
 * Stateless no-argument callback shared as a single object; invoke does nothing.
 */
package com.lorrizo.buddyglobal.feature.feed.view

object PublishStatusActivityMSelectPhotoLauncherClosure1x2x1x1 : () -> Unit {
    override fun invoke() {}
}
