/*
 * Builds and returns a new ClockInModel instance each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import com.lorrizo.buddyglobal.feature.personal.model.ClockInModel

internal object ClockInViewModelModelClosure2 : () -> ClockInModel {
    override fun invoke(): ClockInModel = ClockInModel()
}
