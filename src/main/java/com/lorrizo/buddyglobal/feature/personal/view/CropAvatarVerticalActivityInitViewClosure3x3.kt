package com.lorrizo.buddyglobal.feature.personal.view

/**
 * Result callback that ignores its Boolean argument, including null.
 */
internal object CropAvatarVerticalActivityInitViewClosure3x3 : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {

    }
}
