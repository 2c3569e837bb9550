/*
 * Takes a nullable Boolean result and discards it without acting.
 */
package com.lorrizo.buddyglobal.feature.unity.view

/**
 * 忽略操作
 */
internal object ChangeProfileLandActivityHandleUploadAvatarClosure3 : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
    }
}
