/*
 * A shared callback that takes a string and discards it.
 */
package com.lorrizo.buddyglobal.feature.common.view

internal object ClothDetailProviderInitViewModelClosure16 : ((String) -> Unit) {
    override fun invoke(text: String) {
        // Intentionally ignores the value.
    }
}
