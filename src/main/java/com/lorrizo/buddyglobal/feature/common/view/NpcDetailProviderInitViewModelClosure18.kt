package com.lorrizo.buddyglobal.feature.common.view

/**
 * Callback that ignores the received string.
 */
internal object NpcDetailProviderInitViewModelClosure18 : (String) -> Unit {

    /**
     * Used where a string callback is required but no action is wanted.
     */
    override fun invoke(p1: String) {
    }
}
