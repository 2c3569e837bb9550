package com.lorrizo.buddyglobal.feature.personal.view

/**
 * Error callback that only prints the throwable's stack trace to standard error.
 */
internal object CropAvatarVerticalActivityInitViewClosure3x2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
