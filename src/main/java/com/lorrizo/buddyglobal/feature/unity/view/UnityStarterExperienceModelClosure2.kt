/*
 * A stateless singleton function that creates a new ExperienceModel on every call.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import com.lorrizo.buddyglobal.feature.personal.model.ExperienceModel

internal object UnityStarterExperienceModelClosure2: Function0<ExperienceModel> {
  override fun invoke(): ExperienceModel = ExperienceModel()
}
