/*
 * Supplies the wrapped ComponentActivity's viewModelStore, read at call time rather than when
 * constructed.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PersonalPublicActivitySpecialInlinedViewModelsDefaultClosure6(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
