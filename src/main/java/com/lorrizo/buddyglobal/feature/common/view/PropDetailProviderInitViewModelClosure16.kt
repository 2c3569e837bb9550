package com.lorrizo.buddyglobal.feature.common.view

/**
 * String callback that ignores its argument and does nothing.
 */
internal object PropDetailProviderInitViewModelClosure16 : (String) -> Unit {

    override fun invoke(text: String) {
        // Nothing to do.
    }
}
