/*
 * Error callback that prints the throwable's stack trace and nothing more.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object CropAvatarLandActivityInitViewClosure3x2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
