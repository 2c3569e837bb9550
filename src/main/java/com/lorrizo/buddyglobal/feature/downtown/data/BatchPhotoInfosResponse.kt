/*
 * Holds the nullable list of PhotoInfo items returned for a batch request.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

data class BatchPhotoInfosResponse(
    var photoInfos: List<PhotoInfo>? = null
)
