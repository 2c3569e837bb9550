/*
 * A stateless singleton function that returns a freshly constructed GetMapIdByRoomCodeModel each
 * time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import com.lorrizo.buddyglobal.feature.unity.model.GetMapIdByRoomCodeModel

internal object UnityStarterGetMapIdByRoomCodeModelClosure2: Function0<GetMapIdByRoomCodeModel> {
  override fun invoke(): GetMapIdByRoomCodeModel = GetMapIdByRoomCodeModel()
}
