/*
 * Same as the first getter: a function object that returns the activity's default ViewModel
 * factory on each call.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
