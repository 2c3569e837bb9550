/*
 * A (String?) -> Unit callback that ignores every value it gets, null included.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal object EditProfileActivityInitViewModelClosure4 : (String?) -> Unit {

    override fun invoke(value: String?) {
    }
}
