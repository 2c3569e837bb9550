/*
 * A factory that builds a new MapsModel on each call.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.lorrizo.buddyglobal.feature.maps.model.MapsModel

internal object DraftUploadManagerMapsModelClosure2 : () -> MapsModel {
    override fun invoke(): MapsModel {
        return MapsModel()
    }
}
