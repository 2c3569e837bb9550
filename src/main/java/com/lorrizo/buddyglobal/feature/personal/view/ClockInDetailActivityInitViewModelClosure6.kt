/*
 * Accepts a possibly null DowntownInfo and ignores it, so invoking it has no effect.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo

internal object ClockInDetailActivityInitViewModelClosure6 : (DowntownInfo?) -> Unit {

  override fun invoke(downtownInfo: DowntownInfo?) {
  }
}
