/*
 * Callback taking an optional string that ignores it entirely.
 */
package com.lorrizo.buddyglobal.feature.common.view

internal object MapDetailProviderInitViewModelClosure15 : (String?) -> Unit {
    override fun invoke(value: String?) {
        // No-op
    }
}
