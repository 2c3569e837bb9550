/*
 * Shows a short toast with the message string it receives, passing null through unchanged.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.baseutil.utils.BudToastUtils

internal object ClockInDetailActivityInitViewModelClosure4 : (String?) -> Unit {

    override fun invoke(string: String?) {
      BudToastUtils.showShort(
          string,
      )
    }
}
