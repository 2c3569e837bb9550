/*
 * Function object that returns the given activity's ViewModelStore, looked up again on every call.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
