/*
 * A stateless singleton function that returns a new GetDowntownInfoModel on every invoke.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import com.lorrizo.buddyglobal.feature.downtown.model.GetDowntownInfoModel

internal object UnityStarterDowntownModelClosure2: Function0<GetDowntownInfoModel> {
  override fun invoke(): GetDowntownInfoModel = GetDowntownInfoModel()
}
