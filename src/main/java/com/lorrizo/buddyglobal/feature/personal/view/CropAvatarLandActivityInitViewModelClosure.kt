/*
 * Callback that receives a nullable String and ignores it entirely.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object CropAvatarLandActivityInitViewModelClosure : (String?) -> Unit {
    override fun invoke(ignored: String?) {
    }
}
