/*
 * Callback that receives a nullable Boolean and ignores it entirely.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object CropAvatarLandActivityInitViewClosure3x3 : (Boolean?) -> Unit {
    override fun invoke(ignored: Boolean?) {
    }
}
