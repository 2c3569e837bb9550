/*
 * Wraps an activity as a function that returns its default ViewModelProvider factory, read fresh
 * on each call.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
