/*
 * Returns the given activity's ViewModelStore on each call, acting as a no-argument function that
 * yields the store.
 */
package com.lorrizo.buddyglobal.feature.login.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class UgcUploadMapLandActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
