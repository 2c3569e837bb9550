/*
 * A stateless singleton function that creates a new MapsModel on every call.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import com.lorrizo.buddyglobal.feature.maps.model.MapsModel

internal object UnityStarterMapsModelClosure2: Function0<MapsModel> {
  override fun invoke(): MapsModel = MapsModel()
}
