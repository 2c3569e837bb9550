/*
 * A function object that accepts a String and ignores it.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

internal object GlobalSearchUserFragmentInitViewModelClosure7 : (String) -> Unit {
    override fun invoke(value: String) {
        // no-op
    }
}
