/*
 * Supplies the default ViewModelProvider.Factory of the ComponentActivity passed in, looked up on
 * every call.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PersonalPublicActivitySpecialInlinedViewModelsDefaultClosure3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
