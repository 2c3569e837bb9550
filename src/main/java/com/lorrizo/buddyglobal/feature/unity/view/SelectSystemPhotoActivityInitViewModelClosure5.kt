/*
 * Shows each message it receives as a short toast.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import com.lorrizo.baseutil.utils.BudToastUtils

internal object SelectSystemPhotoActivityInitViewModelClosure5 : (String) -> Unit {
    override fun invoke(message: String) {
        BudToastUtils.showShort(message)
    }
}
