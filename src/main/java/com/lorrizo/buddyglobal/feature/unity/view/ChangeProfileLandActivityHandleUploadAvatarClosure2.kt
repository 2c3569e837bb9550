/*
 * Error handler that only prints the throwable's stack trace and takes no other action.
 */
package com.lorrizo.buddyglobal.feature.unity.view

internal object ChangeProfileLandActivityHandleUploadAvatarClosure2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
