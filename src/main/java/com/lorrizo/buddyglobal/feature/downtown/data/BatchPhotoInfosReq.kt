/*
 * Carries a nullable list of photo ids for a batch photo info request.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

data class BatchPhotoInfosReq(
    var photoIds: List<String>? = null
)
