/*
 * Builds and returns a new MapsModel instance on every invocation.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import com.lorrizo.buddyglobal.feature.maps.model.MapsModel

internal object ClockInViewModelMapsModelClosure2 : () -> MapsModel {
    override fun invoke(): MapsModel = MapsModel()
}
