/*
 * Supplies a shared String callback that ignores every value passed to it.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.view

internal object SelectUgcOnlyVipFragmentInitViewModelClosure6 : (String) -> Unit {
    override fun invoke(value: String) {
        // 不做任何处理
    }
}
