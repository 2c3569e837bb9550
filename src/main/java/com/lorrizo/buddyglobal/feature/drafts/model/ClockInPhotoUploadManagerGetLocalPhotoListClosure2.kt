/*
 * Builds a photo list with one entry for each local path key in the shared local photo map.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import kotlinx.coroutines.CoroutineScope

internal class ClockInPhotoUploadManagerGetLocalPhotoListClosure2 : suspend (CoroutineScope) -> List<PhotoInfo> {
    override suspend fun invoke(scope: CoroutineScope): List<PhotoInfo> {
        val tempList = mutableListOf<PhotoInfo>()
        // 把本地照片路径转换为照片列表
        ClockInPhotoUploadManager.localPhotoMap.keys.forEach {
            tempList.add(PhotoInfo().apply {
                localPath = it
                addAlbum = 0
            })
        }
        return tempList
    }
}
