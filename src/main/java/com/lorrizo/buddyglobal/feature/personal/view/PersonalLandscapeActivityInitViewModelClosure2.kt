/*
 * A string callback that does nothing when invoked.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object PersonalLandscapeActivityInitViewModelClosure2 : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
