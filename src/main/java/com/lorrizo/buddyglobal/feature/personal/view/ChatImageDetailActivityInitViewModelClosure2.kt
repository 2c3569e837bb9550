/*
 * Shows the given message, possibly null, as a short toast.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.baseutil.utils.BudToastUtils

object ChatImageDetailActivityInitViewModelClosure2 : (String?) -> Unit {
    override fun invoke(msg: String?) {
        BudToastUtils.showShort(msg)
    }

}
