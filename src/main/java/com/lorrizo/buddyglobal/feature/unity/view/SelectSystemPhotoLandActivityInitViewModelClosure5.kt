/*
 * Shows the received text as a short toast wherever a string callback is expected.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import com.lorrizo.baseutil.utils.BudToastUtils

internal object SelectSystemPhotoLandActivityInitViewModelClosure5 : (String) -> Unit {

    override fun invoke(content: String) {
        BudToastUtils.showShort(content)
    }
}
