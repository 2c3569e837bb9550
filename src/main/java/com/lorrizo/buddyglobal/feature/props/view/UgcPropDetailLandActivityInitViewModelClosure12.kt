/*
 * A String handler whose invoke accepts any value and does nothing.
 */
package com.lorrizo.buddyglobal.feature.props.view

internal object UgcPropDetailLandActivityInitViewModelClosure12 : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
