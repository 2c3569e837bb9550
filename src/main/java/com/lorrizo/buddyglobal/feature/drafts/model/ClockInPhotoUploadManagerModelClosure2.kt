/*
 * Creates and returns a new ClockInModel on each call.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.lorrizo.buddyglobal.feature.personal.model.ClockInModel

internal object ClockInPhotoUploadManagerModelClosure2 : () -> ClockInModel {
    override fun invoke(): ClockInModel {
        return ClockInModel()
    }
}
