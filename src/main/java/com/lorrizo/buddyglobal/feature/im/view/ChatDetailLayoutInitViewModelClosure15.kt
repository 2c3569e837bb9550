/*
 * A no-op callback that accepts a nullable String and ignores it.
 */
package com.lorrizo.buddyglobal.feature.im.view

internal object ChatDetailLayoutInitViewModelClosure15 : Function1<String?, Unit> {
    override fun invoke(string: String?) {}
}
