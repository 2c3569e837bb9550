package com.lorrizo.buddyglobal.feature.personal.view

/**
 * Value callback that ignores its nullable String argument entirely.
 */
internal object CropAvatarVerticalActivityInitViewModelClosure2 : (String?) -> Unit {
    override fun invoke(value: String?) {

    }
}
